/*
 * Describes one full-width list row for an Epoxy controller, backed by a PostJobAddressRowView
 * that is built in code instead of inflated from a layout. The chained setters store a title int,
 * a required flag, the address text and three click listeners, and each calls onMutation first so
 * that changes made after the model is added can be caught by the checks in handlePreBind and
 * handlePostBind. bind pushes every stored value to the view, while the two-argument bind pushes
 * only the values that differ from the previous model. Listeners are compared only by whether they
 * are null, both there and in equals and hashCode. unbind detaches the three view listeners so
 * that a recycled view does not keep them.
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

public class PostJobAddressRowViewModel_ extends EpoxyModel<PostJobAddressRowView> implements GeneratedModel<PostJobAddressRowView>, PostJobAddressRowViewModelBuilder {
  /**
   * The four hook listeners are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. They are called from handlePostBind, unbind and the two visibility
   * callbacks, and each is skipped when it is null.
   */
  private OnModelBoundListener<PostJobAddressRowViewModel_, PostJobAddressRowView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PostJobAddressRowViewModel_, PostJobAddressRowView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PostJobAddressRowViewModel_, PostJobAddressRowView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PostJobAddressRowViewModel_, PostJobAddressRowView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * This int is handed unchanged to setTitle. Its default of 0, like the defaults of the fields
   * below, is restored by reset.
   */
  private int title = 0;

  /**
   * The row starts out required; reset puts this back to true.
   */
  private boolean required = true;

  private String content = null;

  private View.OnClickListener clickListener = null;

  private View.OnClickListener showMapClickListener = null;

  private View.OnClickListener clearButtonClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This records the model's state when it is added, which gives the later
    // validateStateHasNotChangedSinceAdded calls a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public PostJobAddressRowView buildView(ViewGroup parent) {
    PostJobAddressRowView v = new PostJobAddressRowView(parent.getContext());
    // Full width and wrap-content height match getSpanSize, which gives the row every span.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PostJobAddressRowView object,
      final int position) {
    // Throws if a setter changed the model between addTo and this bind, so the view never shows
    // state the controller did not diff.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(PostJobAddressRowView object) {
    super.bind(object);
    object.setShowMapClickListener(showMapClickListener);
    object.setRequired(required);
    object.setContent(content);
    object.setClickListener(clickListener);
    object.setTitle(title);
    object.setClearButtonClickListener(clearButtonClickListener);
  }

  @Override
  public void bind(PostJobAddressRowView object, EpoxyModel previousModel) {
    // With no comparable previous model, for example the first bind or a model of another class,
    // every value is pushed.
    if (!(previousModel instanceof PostJobAddressRowViewModel_)) {
      bind(object);
      return;
    }
    PostJobAddressRowViewModel_ that = (PostJobAddressRowViewModel_) previousModel;
    super.bind(object);
    // Only a change between null and non-null triggers the setter. If the previous model had
    // listener A and this one has a different non-null listener B, the view keeps A.
    if ((showMapClickListener == null) != (that.showMapClickListener == null)) {
      object.setShowMapClickListener(showMapClickListener);
    }
    if (required != that.required) {
      object.setRequired(required);
    }
    // This is a null-safe text comparison: null against "Main St" sets the text, and null against
    // null skips the call.
    if (content != null ? !content.equals(that.content) : that.content != null) {
      object.setContent(content);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if (title != that.title) {
      object.setTitle(title);
    }
    if ((clearButtonClickListener == null) != (that.clearButtonClickListener == null)) {
      object.setClearButtonClickListener(clearButtonClickListener);
    }
  }

  @Override
  public void handlePostBind(final PostJobAddressRowView object, int position) {
    // The bound listener runs before the check, so a listener that changes this model makes the
    // check below throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PostJobAddressRowViewModel_ onBind(
      OnModelBoundListener<PostJobAddressRowViewModel_, PostJobAddressRowView> listener) {
    // Like every setter here, this marks a change first; after the model is added, that lets the
    // validation detect the edit.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PostJobAddressRowView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The unbound listener is called first, so it still sees the view with its listeners attached.
    // They are cleared after that call.
    object.setClickListener(null);
    object.setShowMapClickListener(null);
    object.setClearButtonClickListener(null);
  }

  @Override
  public PostJobAddressRowViewModel_ onUnbind(
      OnModelUnboundListener<PostJobAddressRowViewModel_, PostJobAddressRowView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PostJobAddressRowView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The caller's listener runs before the superclass handling.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PostJobAddressRowViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostJobAddressRowViewModel_, PostJobAddressRowView> listener_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener_;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, PostJobAddressRowView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  @Override
  public PostJobAddressRowViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PostJobAddressRowViewModel_, PostJobAddressRowView> listener_) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener_;
    return this;
  }

  @Override
  public PostJobAddressRowViewModel_ title(int title) {
    onMutation();
    this.title = title;
    return this;
  }

  public int title() {
    return title;
  }

  @Override
  public PostJobAddressRowViewModel_ required(boolean required) {
    onMutation();
    this.required = required;
    return this;
  }

  public boolean required() {
    return required;
  }

  @Override
  public PostJobAddressRowViewModel_ content(String content) {
    onMutation();
    this.content = content;
    return this;
  }

  public String content() {
    return content;
  }

  @Override
  public PostJobAddressRowViewModel_ clickListener(
      OnModelClickListener<PostJobAddressRowViewModel_, PostJobAddressRowView> clickListener_) {
    onMutation();
    // A null argument clears the listener. A non-null model-aware listener is wrapped into a
    // View.OnClickListener, so it shares the field with the plain overload, and whichever setter
    // runs last wins.
    if (clickListener_ == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener_);
    }
    return this;
  }

  @Override
  public PostJobAddressRowViewModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public PostJobAddressRowViewModel_ showMapClickListener(
      OnModelClickListener<PostJobAddressRowViewModel_, PostJobAddressRowView> showMapClickListener_) {
    onMutation();
    if (showMapClickListener_ == null) {
      this.showMapClickListener = null;
    } else {
      this.showMapClickListener = new WrappedEpoxyModelClickListener<>(showMapClickListener_);
    }
    return this;
  }

  @Override
  public PostJobAddressRowViewModel_ showMapClickListener(
      View.OnClickListener showMapClickListener) {
    onMutation();
    this.showMapClickListener = showMapClickListener;
    return this;
  }

  public View.OnClickListener showMapClickListener() {
    return showMapClickListener;
  }

  @Override
  public PostJobAddressRowViewModel_ clearButtonClickListener(
      OnModelClickListener<PostJobAddressRowViewModel_, PostJobAddressRowView> clearButtonClickListener_) {
    onMutation();
    if (clearButtonClickListener_ == null) {
      this.clearButtonClickListener = null;
    } else {
      this.clearButtonClickListener = new WrappedEpoxyModelClickListener<>(clearButtonClickListener_);
    }
    return this;
  }

  @Override
  public PostJobAddressRowViewModel_ clearButtonClickListener(
      View.OnClickListener clearButtonClickListener) {
    onMutation();
    this.clearButtonClickListener = clearButtonClickListener;
    return this;
  }

  public View.OnClickListener clearButtonClickListener() {
    return clearButtonClickListener;
  }

  /**
   * Each id overload hands the key to EpoxyModel and returns this model, so a chain keeps the
   * subclass type.
   */
  @Override
  public PostJobAddressRowViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PostJobAddressRowViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PostJobAddressRowViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PostJobAddressRowViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PostJobAddressRowViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PostJobAddressRowViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PostJobAddressRowViewModel_ layout(int layoutRes) {
    // Always throws, because the view comes from buildView and not from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PostJobAddressRowViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PostJobAddressRowViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PostJobAddressRowViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PostJobAddressRowViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PostJobAddressRowViewModel_ reset() {
    // Hook listeners and fields go back to the defaults in their declarations before the
    // superclass resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = 0;
    required = true;
    content = null;
    clickListener = null;
    showMapClickListener = null;
    clearButtonClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PostJobAddressRowViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PostJobAddressRowViewModel_ that = (PostJobAddressRowViewModel_) o;
    // Listeners count only by whether they are null: two models with different non-null click
    // listeners and equal other fields are equal, which is the basis for the diff in the
    // two-argument bind.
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
    if (title != that.title) {
      return false;
    }
    if (required != that.required) {
      return false;
    }
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((showMapClickListener == null) != (that.showMapClickListener == null)) {
      return false;
    }
    if ((clearButtonClickListener == null) != (that.clearButtonClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals. Each listener adds 1 or 0, title adds its int, and required adds 1 when
    // true. For example, a default model with only content set differs from an empty one in the
    // content.hashCode() term.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + title;
    result = 31 * result + (required ? 1 : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (showMapClickListener != null ? 1 : 0);
    result = 31 * result + (clearButtonClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are printed through their own toString, so the output shows identity, not
    // behaviour.
    return "PostJobAddressRowViewModel_{"
        + "title_Int=" + title
        + ", required_Boolean=" + required
        + ", content_String=" + content
        + ", clickListener_OnClickListener=" + clickListener
        + ", showMapClickListener_OnClickListener=" + showMapClickListener
        + ", clearButtonClickListener_OnClickListener=" + clearButtonClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row takes every span, for example all 3 of 3 in a three-column grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // This is a fixed 0 and is not taken from a layout, since getDefaultLayout throws.
    return 0;
  }
}
