/*
 * Supplies the Epoxy model that shows a RequestLoadingView in a RecyclerView. buildView creates
 * the view in code and makes it fill the parent, so layout resources are rejected. Four optional
 * listeners, set through the chained builder methods, are called around bind, unbind and
 * visibility events. addTo records the model's state so that handlePreBind and handlePostBind can
 * check it was not changed after being added or during binding, and each setter calls onMutation
 * for the same guard. equals and hashCode look only at which listeners are present, because the
 * model has no other attributes.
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

public class RequestLoadingViewModel_ extends EpoxyModel<RequestLoadingView> implements GeneratedModel<RequestLoadingView>, RequestLoadingViewModelBuilder {
  /**
   * Each of the four listener fields stays null until its builder method sets it, and reset clears
   * it again; equals and hashCode look only at whether it is null.
   */
  private OnModelBoundListener<RequestLoadingViewModel_, RequestLoadingView> onModelBoundListener;
  private OnModelUnboundListener<RequestLoadingViewModel_, RequestLoadingView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<RequestLoadingViewModel_, RequestLoadingView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RequestLoadingViewModel_, RequestLoadingView> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add, so later validateStateHasNotChangedSinceAdded calls have the state
    // recorded when the model joined the controller to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public RequestLoadingView buildView(ViewGroup parent) {
    RequestLoadingView view = new RequestLoadingView(parent.getContext());
    // MATCH_PARENT in both directions makes the loading view fill its whole parent; no layout is
    // inflated here.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RequestLoadingView object, final int position) {
    // Fails with this message if the model was changed after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(RequestLoadingView object) {
    super.bind(object);
  }

  @Override
  public void bind(RequestLoadingView object, EpoxyModel previousModel) {
    // With no attributes to diff, a previous model of the same type gives nothing to reuse, so
    // both branches end in a plain bind.
    if (!(previousModel instanceof RequestLoadingViewModel_)) {
      bind(object);
      return;
    }
    RequestLoadingViewModel_ that = (RequestLoadingViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePostBind(final RequestLoadingView object, int position) {
    // The bound listener runs before the post-bind check, so the validation below catches a
    // listener that changes the model during this call.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RequestLoadingViewModel_ onBind(
      OnModelBoundListener<RequestLoadingViewModel_, RequestLoadingView> listener) {
    // Called before the field changes so the base class can detect a mutation made after the model
    // was added to a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(RequestLoadingView object) {
    // The base unbind runs first, and only then is the listener told that the view is released.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public RequestLoadingViewModel_ onUnbind(
      OnModelUnboundListener<RequestLoadingViewModel_, RequestLoadingView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RequestLoadingView object) {
    if (onModelVisibilityStateChangedListener != null) {
      // The listener hears the new visibility state before the base class handles it.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RequestLoadingViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RequestLoadingViewModel_, RequestLoadingView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RequestLoadingView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RequestLoadingViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RequestLoadingViewModel_, RequestLoadingView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public RequestLoadingViewModel_ id(long id) {
    // Each id overload passes its arguments to the base class and returns this model, so builder
    // calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public RequestLoadingViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RequestLoadingViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RequestLoadingViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RequestLoadingViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public RequestLoadingViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RequestLoadingViewModel_ layout(int layoutRes) {
    // Always throws, because the view comes from buildView and no layout resource can be attached.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RequestLoadingViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public RequestLoadingViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RequestLoadingViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RequestLoadingViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout: the model has no default layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always takes the full width of a grid row: with 3 spans it returns 3, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since this model has no layout resource to derive a type
    // from.
    return 0;
  }

  @Override
  public RequestLoadingViewModel_ reset() {
    // Clears the listeners before the base reset so the model goes back to its initial state;
    // returning this allows chaining.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RequestLoadingViewModel_)) return false;
    if (!super.equals(o)) return false;
    RequestLoadingViewModel_ that = (RequestLoadingViewModel_) o;
    // Only the presence of each listener is compared, so two models that hold different listener
    // objects are equal, while a model with an unbind listener differs from one without.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds one bit per listener in the same order as equals. With base hash h and only the bound
    // listener set, the result is 923521h + 29791, where int arithmetic wraps on overflow.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // With no attributes to list, the braces stay empty and the base string follows them.
    return "RequestLoadingViewModel_{"
        + "}"
        + super.toString();
  }
}
