/*
 * Describes one full-width checkbox row for an Epoxy list. Builder calls store a checked flag, a
 * title and a check-change listener, and addTo insists that a title was given. The bind methods
 * copy the stored values onto a PostJobCheckBoxRowView that is built in code, and when a view is
 * rebound from an earlier model of the same type only values that differ are pushed. equals and
 * hashCode compare the same fields, so two models count as alike when their checked flag and title
 * match and the same listeners are present or absent.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;

import java.util.BitSet;

public class PostJobCheckBoxRowViewModel_ extends EpoxyModel<PostJobCheckBoxRowView> implements GeneratedModel<PostJobCheckBoxRowView>, PostJobCheckBoxRowViewModelBuilder {
  private OnModelBoundListener<PostJobCheckBoxRowViewModel_, PostJobCheckBoxRowView> onModelBoundListener;
  private OnModelUnboundListener<PostJobCheckBoxRowViewModel_, PostJobCheckBoxRowView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<PostJobCheckBoxRowViewModel_, PostJobCheckBoxRowView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<PostJobCheckBoxRowViewModel_, PostJobCheckBoxRowView> onModelVisibilityChangedListener;
  /**
   * Tracks which attributes were set; only bit 1, the title, is ever set or read, and reset clears
   * it.
   */
  private final BitSet assignedAttributes = new BitSet(3);
  private boolean checked = false;
  /**
   * Holds plain text or a string or plural resource; it becomes text only at bind time, through
   * the view's context.
   */
  private StringAttributeData title = new StringAttributeData();
  private CompoundButton.OnCheckedChangeListener clickListener = null;

  public PostJobCheckBoxRowViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Checked after the model is added, so a row given only checked(true) and no title overload is
    // added and then rejected with IllegalStateException.
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public PostJobCheckBoxRowView buildView(ViewGroup parent) {
    PostJobCheckBoxRowView v = new PostJobCheckBoxRowView(parent.getContext());
    // Width matches the parent and height wraps the content; MarginLayoutParams lets margins apply
    // when the parent honours them.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PostJobCheckBoxRowView object,
      final int position) {
    // Epoxy compares the model's state with the state recorded when it was added, so a setter
    // called after addTo fails here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(PostJobCheckBoxRowView object) {
    super.bind(object);
    // The listener is handed over before setChecked, and the title is resolved against the view's
    // own context on the next line.
    object.setClickListener(clickListener);
    object.setChecked(checked);
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  public void bind(PostJobCheckBoxRowView object, EpoxyModel previousModel) {
    // A null or differently typed previous model fails instanceof, so the view gets the full bind
    // with every value set.
    if (!(previousModel instanceof PostJobCheckBoxRowViewModel_)) {
      bind(object);
      return;
    }
    PostJobCheckBoxRowViewModel_ that = (PostJobCheckBoxRowViewModel_) previousModel;
    super.bind(object);
    // Listeners are compared only by presence, matching equals, so the view's listener is replaced
    // when exactly one of the two models has one.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if (checked != that.checked) {
      object.setChecked(checked);
    }
    // Title is compared by StringAttributeData equality, so the text is resolved and set again
    // only when the stored value differs.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final PostJobCheckBoxRowView object, int position) {
    // The bound listener runs after every setter has been applied, then the state check, and
    // setUpView is called last.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.setUpView();
  }

  @Override
  public PostJobCheckBoxRowViewModel_ onBind(
      OnModelBoundListener<PostJobCheckBoxRowViewModel_, PostJobCheckBoxRowView> listener) {
    // onMutation lets Epoxy reject a change made after the model was added, before the listener is
    // stored.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(PostJobCheckBoxRowView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // A null listener is handed to the view on unbind, after the unbound callback has run.
    object.setClickListener(null);
  }

  @Override
  public PostJobCheckBoxRowViewModel_ onUnbind(
      OnModelUnboundListener<PostJobCheckBoxRowViewModel_, PostJobCheckBoxRowView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PostJobCheckBoxRowView object) {
    // The model's own listener runs before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PostJobCheckBoxRowViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostJobCheckBoxRowViewModel_, PostJobCheckBoxRowView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PostJobCheckBoxRowView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PostJobCheckBoxRowViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PostJobCheckBoxRowViewModel_, PostJobCheckBoxRowView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public PostJobCheckBoxRowViewModel_ checked(boolean checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  public boolean checked() {
    return checked;
  }

  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  @Override
  public PostJobCheckBoxRowViewModel_ title(CharSequence title) {
    onMutation();
    // The title bit is set before the null check, so title(null) marks the title as given and then
    // throws IllegalArgumentException.
    assignedAttributes.set(1);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  @Override
  public PostJobCheckBoxRowViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes.set(1);
    this.title.setValue(stringRes);
    return this;
  }

  @Override
  public PostJobCheckBoxRowViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public PostJobCheckBoxRowViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    // A plural resource picks its form from quantity; with quantity 3 and formatArgs of 3, the
    // text reads in the plural form with 3 filled in.
    this.title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public PostJobCheckBoxRowViewModel_ clickListener(
      OnModelCheckedChangeListener<PostJobCheckBoxRowViewModel_, PostJobCheckBoxRowView> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // The wrapper adapts a model-aware listener into a plain OnCheckedChangeListener; passing
      // null clears the stored listener.
      this.clickListener = new WrappedEpoxyModelCheckedChangeListener<PostJobCheckBoxRowViewModel_, PostJobCheckBoxRowView>(clickListener);
    }
    return this;
  }

  @Override
  public PostJobCheckBoxRowViewModel_ clickListener(
      CompoundButton.OnCheckedChangeListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public CompoundButton.OnCheckedChangeListener clickListener() {
    return clickListener;
  }

  @Override
  public PostJobCheckBoxRowViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PostJobCheckBoxRowViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PostJobCheckBoxRowViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PostJobCheckBoxRowViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PostJobCheckBoxRowViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PostJobCheckBoxRowViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PostJobCheckBoxRowViewModel_ layout(int layoutRes) {
    // Views are built by buildView, so any layout resource is refused with
    // UnsupportedOperationException.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PostJobCheckBoxRowViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public PostJobCheckBoxRowViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PostJobCheckBoxRowViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PostJobCheckBoxRowViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PostJobCheckBoxRowViewModel_ reset() {
    // Every field returns to its constructor default, including a fresh title and cleared bits, so
    // a reused model again needs a title before addTo.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    checked = false;
    title = new StringAttributeData();
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full grid; in a three-column grid this returns 3, giving the row the whole
    // width.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PostJobCheckBoxRowViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PostJobCheckBoxRowViewModel_ that = (PostJobCheckBoxRowViewModel_) o;
    // Two models with different non-null listeners are still equal, since only presence is checked
    // here and in hashCode.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (checked != that.checked) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 in the usual 31-based hash, so models that are equal under equals
    // hash the same.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (checked ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the checked flag, title and listener, followed by the base model's own description.
    return "PostJobCheckBoxRowViewModel_{" +
        "checked_Boolean=" + checked +
        ", title_StringAttributeData=" + title +
        ", clickListener_OnCheckedChangeListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
