/*
 * Describes one full-width section header row for an Epoxy list. It holds a required title and a
 * top-separator flag, creates a PostJobSectionView in code, and copies both values onto that view
 * when it is bound. Every setter calls onMutation before it changes state, so Epoxy can reject
 * edits made after the model was added. addTo rejects a model whose title was never set. When the
 * model rebinds over a previous model of the same class, only the values that differ are pushed to
 * the view. Listener fields count toward equals and hashCode only by whether they are set.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class PostJobSectionViewModel_ extends EpoxyModel<PostJobSectionView>
    implements GeneratedModel<PostJobSectionView>, PostJobSectionViewModelBuilder {
  private OnModelBoundListener<PostJobSectionViewModel_, PostJobSectionView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PostJobSectionViewModel_, PostJobSectionView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PostJobSectionViewModel_, PostJobSectionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PostJobSectionViewModel_, PostJobSectionView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes were assigned. Bit 1 marks the title, which is the only required
   * attribute; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * The separator is shown by default, and reset restores this default.
   */
  private boolean topSeparatorVisible_Boolean = true;

  /**
   * Holds the title as literal text or as a string or plural resource with format arguments. The
   * resource form is resolved against a Context only when it is read.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  @Override
  @SuppressWarnings("unchecked")
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs after the model registers, so a model that never called any title overload
    // fails fast. For example, calling only topSeparatorVisible(false) still throws here.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public PostJobSectionView buildView(ViewGroup parent) {
    // The view is built in code with the parent's context. MATCH_PARENT width and WRAP_CONTENT
    // height make the section span the row and fit its content in height.
    PostJobSectionView v = new PostJobSectionView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PostJobSectionView object,
      final int position) {
    // Compares the model with the state it had when it was added. A change in between raises an
    // error instead of binding data that has since changed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void bind(PostJobSectionView object) {
    super.bind(object);
    // On a full bind, a resource title is resolved against the view's own context.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setTopSeparatorVisible(topSeparatorVisible_Boolean);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void bind(PostJobSectionView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every value is bound.
    if (!(previousModel instanceof PostJobSectionViewModel_)) {
      bind(object);
      return;
    }
    PostJobSectionViewModel_ that = (PostJobSectionViewModel_) previousModel;
    super.bind(object);
    // Only fields that differ are re-applied. For example, if only the separator flag went from
    // true to false, setTitle is skipped and only setTopSeparatorVisible(false) runs.
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (topSeparatorVisible_Boolean != that.topSeparatorVisible_Boolean) {
      object.setTopSeparatorVisible(topSeparatorVisible_Boolean);
    }
  }

  @Override
  public void handlePostBind(PostJobSectionView object, int position) {
    // The bound listener runs before the second validation, so a listener that changes the model
    // is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PostJobSectionViewModel_ onBind(
      OnModelBoundListener<PostJobSectionViewModel_, PostJobSectionView> listener) {
    // onMutation runs before the field changes, so setting a listener on a model already added to
    // a controller is rejected before anything changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PostJobSectionView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PostJobSectionViewModel_ onUnbind(
      OnModelUnboundListener<PostJobSectionViewModel_, PostJobSectionView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PostJobSectionView view) {
    // The listener is notified before the base class handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public PostJobSectionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostJobSectionViewModel_, PostJobSectionView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PostJobSectionView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public PostJobSectionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PostJobSectionViewModel_, PostJobSectionView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public PostJobSectionViewModel_ topSeparatorVisible(boolean topSeparatorVisible) {
    // Any change to the flag goes through onMutation like the other setters.
    onMutation();
    this.topSeparatorVisible_Boolean = topSeparatorVisible;
    return this;
  }

  public boolean topSeparatorVisible() {
    return topSeparatorVisible_Boolean;
  }

  /**
   * Resolves the title the same way bind does, so a caller sees the text the view would show.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  /**
   * Each title overload sets bit 1, which addTo requires. This overload also throws when the text
   * is null.
   */
  public PostJobSectionViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    title_StringAttributeData.setValue(title);
    return this;
  }

  /**
   * Stores only the resource id; the text is looked up when the title is read.
   */
  public PostJobSectionViewModel_ title(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The format arguments are kept and applied to the resource string when the title is resolved.
   */
  public PostJobSectionViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The plural form is chosen from quantity at resolve time, so for example quantity 1 and
   * quantity 3 can yield different strings from the same resource.
   */
  public PostJobSectionViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public PostJobSectionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PostJobSectionViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PostJobSectionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PostJobSectionViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PostJobSectionViewModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public PostJobSectionViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PostJobSectionViewModel_ layout(@LayoutRes int layoutRes) {
    // The view comes from buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PostJobSectionViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PostJobSectionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PostJobSectionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PostJobSectionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the section fill a whole grid row; with 3 spans it takes
    // all 3.
    return totalSpanCount;
  }

  /**
   * Never used, because buildView supplies the view; calling it throws.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PostJobSectionViewModel_ reset() {
    // Clears all listeners, marks the title unassigned so addTo would throw again, and shows the
    // separator again. It also gives the model a fresh title holder instead of clearing the old
    // one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    topSeparatorVisible_Boolean = true;
    title_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PostJobSectionViewModel_)) return false;
    if (!super.equals(o)) return false;
    PostJobSectionViewModel_ that = (PostJobSectionViewModel_) o;
    // Listeners are compared only by presence. Two models whose bound listeners are different
    // objects still count as equal when both are set.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (topSeparatorVisible_Boolean != that.topSeparatorVisible_Boolean) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds only 1 or 0, matching the presence-only comparison in equals so that
    // equal models hash the same.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (topSeparatorVisible_Boolean ? 1 : 0);
    _result = 31 * _result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "PostJobSectionViewModel_{" +
        "topSeparatorVisible_Boolean=" + topSeparatorVisible_Boolean +
        ", title_StringAttributeData=" + title_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
