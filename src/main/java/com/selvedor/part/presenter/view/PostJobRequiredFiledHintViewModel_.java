/*
 * Describes a full-width hint row for an Epoxy list. The model builds a
 * PostJobRequiredFiledHintView in code, holds no data of its own, and keeps only optional bound,
 * unbound and visibility listeners. Setters record a mutation and return this for chaining. The
 * list then calls handlePreBind, bind and handlePostBind, and later unbind; the validation steps
 * in that sequence check that the model has not changed since it was added to a controller.
 * Equality and hash depend only on the base fields and on whether each listener is set.
 */
package com.selvedor.part.presenter.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class PostJobRequiredFiledHintViewModel_ extends EpoxyModel<PostJobRequiredFiledHintView> implements GeneratedModel<PostJobRequiredFiledHintView>, PostJobRequiredFiledHintViewModelBuilder {
  /**
   * Called from handlePostBind after every bind; null means no callback. Only whether it is set,
   * not which listener it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<PostJobRequiredFiledHintViewModel_, PostJobRequiredFiledHintView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PostJobRequiredFiledHintViewModel_, PostJobRequiredFiledHintView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PostJobRequiredFiledHintViewModel_, PostJobRequiredFiledHintView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PostJobRequiredFiledHintViewModel_, PostJobRequiredFiledHintView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PostJobRequiredFiledHintViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so that validateStateHasNotChangedSinceAdded in handlePreBind and
    // handlePostBind has a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public PostJobRequiredFiledHintView buildView(ViewGroup parent) {
    // The view is created in code rather than inflated. Its width fills the parent and its height
    // wraps its content, and margin params let the parent apply margins.
    PostJobRequiredFiledHintView postJobRequiredFiledHintView = new PostJobRequiredFiledHintView(parent.getContext());
    postJobRequiredFiledHintView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return postJobRequiredFiledHintView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PostJobRequiredFiledHintView object,
      final int position) {
    // Runs before bind and flags any setter called after addTo, since the list would otherwise
    // show a model that differs from the one it diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(PostJobRequiredFiledHintView object) {
    super.bind(object);
  }

  @Override
  public void bind(PostJobRequiredFiledHintView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so this falls back to a
    // full bind. With a matching one the result is the same, because this model has no attributes.
    if (!(previousModel instanceof PostJobRequiredFiledHintViewModel_)) {
      bind(object);
      return;
    }
    PostJobRequiredFiledHintViewModel_ that = (PostJobRequiredFiledHintViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePostBind(final PostJobRequiredFiledHintView object, int position) {
    // The listener fires once the view is bound, and the check that follows also catches changes
    // the listener made to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PostJobRequiredFiledHintViewModel_ onBind(
      OnModelBoundListener<PostJobRequiredFiledHintViewModel_, PostJobRequiredFiledHintView> listener) {
    // onMutation runs before the field changes, so Epoxy can detect edits to a model that has
    // already been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PostJobRequiredFiledHintView object) {
    super.unbind(object);
    // The base unbind runs before the listener is notified.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PostJobRequiredFiledHintViewModel_ onUnbind(
      OnModelUnboundListener<PostJobRequiredFiledHintViewModel_, PostJobRequiredFiledHintView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PostJobRequiredFiledHintView object) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PostJobRequiredFiledHintViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostJobRequiredFiledHintViewModel_, PostJobRequiredFiledHintView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PostJobRequiredFiledHintView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Called for every visibility change, ahead of the base handling, with the same percentages
      // and pixel sizes.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PostJobRequiredFiledHintViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PostJobRequiredFiledHintViewModel_, PostJobRequiredFiledHintView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PostJobRequiredFiledHintViewModel_ id(long id) {
    // Each id overload forwards to the base class and narrows the return type, so chained calls
    // keep this model's type.
    super.id(id);
    return this;
  }

  @Override
  public PostJobRequiredFiledHintViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PostJobRequiredFiledHintViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PostJobRequiredFiledHintViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PostJobRequiredFiledHintViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PostJobRequiredFiledHintViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PostJobRequiredFiledHintViewModel_ layout(int layoutRes) {
    // The view is always built in buildView, so any layout resource is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PostJobRequiredFiledHintViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PostJobRequiredFiledHintViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PostJobRequiredFiledHintViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PostJobRequiredFiledHintViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason, so any base path that asks for a layout id fails here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public PostJobRequiredFiledHintViewModel_ reset() {
    // All four listeners are cleared before the base fields are reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PostJobRequiredFiledHintViewModel_)) return false;
    if (!super.equals(o)) return false;
    PostJobRequiredFiledHintViewModel_ that = (PostJobRequiredFiledHintViewModel_) o;
    // Listeners are compared by presence only. Two models with different non-null bound listeners
    // are equal, so swapping one lambda for another does not mark the item changed.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds 1 or 0. For example, a base hash h with only the bound
    // listener set gives 923521h + 29791, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The model has no fields of its own to print, so the braces stay empty before the base
    // string.
    return "PostJobRequiredFiledHintViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row takes the whole span count; in a 3-column grid it spans all 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since this model has no layout resource.
    return 0;
  }
}
