/*
 * Holds the data for one ResumeSingleRowView row in an Epoxy list and moves it onto the view. The
 * chainable setters record an int title, a theme colour, content text, a link flag and a link
 * click listener. addTo registers the model with a controller and insists that content was set,
 * buildView makes a full-width view in code, and bind copies the fields onto it. When a previous
 * model is given, bind calls only the setters whose values differ, and handlePostBind then fires
 * the bound listener and calls setUpView. Every setter calls onMutation first, and equals and
 * hashCode cover the same fields that bind compares.
 */
package com.selvedor.part.presenter.view;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

/**
 * Epoxy model class for ResumeSingleRowView.
 */
public class ResumeSingleRowViewModel_ extends EpoxyModel<ResumeSingleRowView>
    implements GeneratedModel<ResumeSingleRowView>, ResumeSingleRowViewModelBuilder {
  /**
   * Bit 2 is set by content(...) and read by addTo; reset clears every bit, so content must be
   * given again after a reset.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  /**
   * Optional lifecycle callbacks; equals and hashCode consider only whether each one is set, not
   * which instance it is.
   */
  private OnModelBoundListener<ResumeSingleRowViewModel_, ResumeSingleRowView> onModelBoundListener;
  private OnModelUnboundListener<ResumeSingleRowViewModel_, ResumeSingleRowView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ResumeSingleRowViewModel_, ResumeSingleRowView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ResumeSingleRowViewModel_, ResumeSingleRowView> onModelVisibilityChangedListener;

  private int themeColor;
  private int title;
  private String content;
  private boolean superLink;
  /**
   * Stored as a plain click listener; the OnModelClickListener overload wraps its argument before
   * storing it here.
   */
  private View.OnClickListener linkClickListener;

  /**
   * Content stays null here, so addTo fails until content(...) has been called.
   */
  public ResumeSingleRowViewModel_() {
    themeColor = 0;
    title = 0;
    superLink = false;
    linkClickListener = null;
  }

  /**
   * Registers with the controller first, then throws IllegalStateException if content was never
   * set.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setContent");
    }
  }

  /**
   * Builds the view in code rather than from a layout, filling the parent's width and wrapping its
   * content's height.
   */
  @Override
  public ResumeSingleRowView buildView(ViewGroup parent) {
    ResumeSingleRowView v = new ResumeSingleRowView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs before bind and throws if the model's state differs from when it was added, catching
   * changes made between adding and binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, ResumeSingleRowView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind: pushes every field onto the view whatever it showed before.
   */
  @Override
  public void bind(ResumeSingleRowView view) {
    super.bind(view);
    view.setContent(content);
    view.setSuperLink(superLink);
    view.setLinkClickListener(linkClickListener);
    view.setThemeColor(themeColor);
    view.setTitle(title);
  }

  /**
   * Partial bind for a view that last showed another model: anything not of this class falls back
   * to a full bind, otherwise each setter runs only if its field differs, e.g. new content with an
   * equal title and colour calls only setContent.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void bind(ResumeSingleRowView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof ResumeSingleRowViewModel_)) {
      bind(view);
      return;
    }
    ResumeSingleRowViewModel_ that = (ResumeSingleRowViewModel_) previousModel;
    super.bind(view);
    if ((content != null ? !content.equals(that.content) : that.content != null)) {
      view.setContent(content);
    }
    if (superLink != that.superLink) {
      view.setSuperLink(superLink);
    }
    // Listeners are compared only by whether they are set, as in equals, so replacing one non-null
    // listener with another does not call setLinkClickListener here.
    if ((linkClickListener == null) != (that.linkClickListener == null)) {
      view.setLinkClickListener(linkClickListener);
    }
    if (themeColor != that.themeColor) {
      view.setThemeColor(themeColor);
    }
    if (title != that.title) {
      view.setTitle(title);
    }
  }

  /**
   * The bound listener runs first, then the state check throws if the listener or bind changed the
   * model, and setUpView runs last so it sees every value the bind just set.
   */
  @Override
  public void handlePostBind(ResumeSingleRowView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.setUpView();
  }

  @Override
  public ResumeSingleRowViewModel_ onBind(
      OnModelBoundListener<ResumeSingleRowViewModel_, ResumeSingleRowView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  /**
   * After the unbound listener runs, the view is handed a null click listener so a recycled view
   * does not go on using this model's listener.
   */
  @Override
  public void unbind(ResumeSingleRowView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setLinkClickListener(null);
  }

  @Override
  public ResumeSingleRowViewModel_ onUnbind(
      OnModelUnboundListener<ResumeSingleRowViewModel_, ResumeSingleRowView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  /**
   * Notifies the registered listener before the base class handles the change; onVisibilityChanged
   * below keeps the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ResumeSingleRowView object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ResumeSingleRowViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ResumeSingleRowViewModel_, ResumeSingleRowView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ResumeSingleRowView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ResumeSingleRowViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ResumeSingleRowViewModel_, ResumeSingleRowView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Each setter calls onMutation before writing so Epoxy can reject changes made after the model
   * was added, and returns this for chaining.
   */
  @Override
  public ResumeSingleRowViewModel_ themeColor(int themeColor) {
    onMutation();
    this.themeColor = themeColor;
    return this;
  }

  public int themeColor() {
    return themeColor;
  }

  @Override
  public ResumeSingleRowViewModel_ title(int title) {
    onMutation();
    this.title = title;
    return this;
  }

  public int title() {
    return title;
  }

  /**
   * Content is required: null throws IllegalArgumentException, and a valid value marks bit 2 so
   * addTo accepts the model.
   */
  @Override
  public ResumeSingleRowViewModel_ content(String content) {
    if (content == null) {
      throw new IllegalArgumentException("content cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.content = content;
    return this;
  }

  public String content() {
    return content;
  }

  @Override
  public ResumeSingleRowViewModel_ superLink(boolean superLink) {
    onMutation();
    this.superLink = superLink;
    return this;
  }

  public boolean superLink() {
    return superLink;
  }

  /**
   * A null listener clears the field; otherwise the model-aware listener is wrapped so it can be
   * stored and applied as a View.OnClickListener.
   */
  @Override
  public ResumeSingleRowViewModel_ linkClickListener(
      OnModelClickListener<ResumeSingleRowViewModel_, ResumeSingleRowView> linkClickListener) {
    onMutation();
    if (linkClickListener == null) {
      this.linkClickListener = null;
    } else {
      this.linkClickListener = new WrappedEpoxyModelClickListener<>(linkClickListener);
    }
    return this;
  }

  @Override
  public ResumeSingleRowViewModel_ linkClickListener(
      View.OnClickListener linkClickListener) {
    onMutation();
    this.linkClickListener = linkClickListener;
    return this;
  }

  public View.OnClickListener linkClickListener() {
    return linkClickListener;
  }

  @Override
  public ResumeSingleRowViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ResumeSingleRowViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ResumeSingleRowViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ResumeSingleRowViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ResumeSingleRowViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ResumeSingleRowViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Layouts are refused because buildView creates the view in code; getDefaultLayout throws for
   * the same reason.
   */
  @Override
  public ResumeSingleRowViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ResumeSingleRowViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public ResumeSingleRowViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ResumeSingleRowViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ResumeSingleRowViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Always spans the whole row: in a grid of 3 spans this returns 3, so the row never shares a
   * line.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns the model to its constructed state, clearing listeners, fields and the assigned bits
   * before the base reset.
   */
  @Override
  public ResumeSingleRowViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    themeColor = 0;
    title = 0;
    content = null;
    superLink = false;
    linkClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Equal when the base class agrees, content matches by value, the int and boolean fields match,
   * and each listener is set on both models or on neither.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ResumeSingleRowViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ResumeSingleRowViewModel_ that = (ResumeSingleRowViewModel_) o;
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
    if (themeColor != that.themeColor) {
      return false;
    }
    if (title != that.title) {
      return false;
    }
    if ((content != null ? !content.equals(that.content) : that.content != null)) {
      return false;
    }
    if (superLink != that.superLink) {
      return false;
    }
    if ((linkClickListener == null) != (that.linkClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 rather than its own hash, e.g. from a base hash of 0
   * with the bound listener set the first step gives 31 * 0 + 1 = 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + themeColor;
    result = 31 * result + title;
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (superLink ? 1 : 0);
    result = 31 * result + (linkClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists each field with its type, followed by the base class's description.
   */
  @Override
  public String toString() {
    return "ResumeSingleRowViewModel_{"
        + "themeColor_Int=" + themeColor
        + ", title_Int=" + title
        + ", content_String=" + content
        + ", superLink_Boolean=" + superLink
        + ", linkClickListener_OnClickListener=" + linkClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
