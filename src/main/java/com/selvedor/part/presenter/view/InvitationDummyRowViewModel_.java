/*
 * Describes a full-width list row with no data of its own for an Epoxy controller; buildView
 * creates the view in code, and the only model state is four optional callbacks. The controller
 * calls addTo, then handlePreBind, bind and handlePostBind around each bind, and unbind when the
 * view is released. Both handle methods check that the model's hashCode still matches the value
 * recorded at addTo. Because equals and hashCode look only at whether each callback is set,
 * replacing one callback with another does not count as a change to the model.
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

public class InvitationDummyRowViewModel_ extends EpoxyModel<InvitationDummyRowView> implements GeneratedModel<InvitationDummyRowView>, InvitationDummyRowViewModelBuilder {
  /**
   * Optional callbacks, each null until its setter runs; equals and hashCode consider only whether
   * each one is null, not which object it holds.
   */
  private OnModelBoundListener<InvitationDummyRowViewModel_, InvitationDummyRowView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InvitationDummyRowViewModel_, InvitationDummyRowView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InvitationDummyRowViewModel_, InvitationDummyRowView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InvitationDummyRowViewModel_, InvitationDummyRowView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, so the later validation calls have a
    // baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public InvitationDummyRowView buildView(ViewGroup parent) {
    InvitationDummyRowView invitationDummyRowView = new InvitationDummyRowView(parent.getContext());
    // Width fills the parent and height wraps the content; the layout params are set here because
    // this model has no layout resource to supply them.
    invitationDummyRowView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return invitationDummyRowView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InvitationDummyRowView object,
      final int position) {
    // Fails if a setter changed the model after addTo, because the controller's diff was already
    // computed from the state captured when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(InvitationDummyRowView object) {
    super.bind(object);
  }

  @Override
  public void bind(InvitationDummyRowView object, EpoxyModel previousModel) {
    // The model has no attributes to compare, so both branches end in a plain bind; a previous
    // model of another class is sent through bind(object) directly.
    if (!(previousModel instanceof InvitationDummyRowViewModel_)) {
      bind(object);
      return;
    }
    InvitationDummyRowViewModel_ that = (InvitationDummyRowViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePostBind(InvitationDummyRowView object, int position) {
    // The bound callback runs before the check below, so a callback that mutates this model is
    // also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be triggered after this model is bound.
   */
  public InvitationDummyRowViewModel_ onBind(
      OnModelBoundListener<InvitationDummyRowViewModel_, InvitationDummyRowView> listener) {
    // onMutation comes first, so Epoxy's mutation check rejects setting a callback on a model
    // already added to a controller before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InvitationDummyRowView object) {
    // The base unbind runs first, and the unbound callback then receives the view being released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be triggered after this model is unbound.
   */
  public InvitationDummyRowViewModel_ onUnbind(
      OnModelUnboundListener<InvitationDummyRowViewModel_, InvitationDummyRowView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InvitationDummyRowView object) {
    // The callback sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener for when this view's visibility state changes. A model's view visibility
   * state notifies you of the view's visual state (eg appeared, focused-on-screen, etc.)
   */
  public InvitationDummyRowViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvitationDummyRowViewModel_, InvitationDummyRowView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InvitationDummyRowView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener for when this view's visibility changes. A model's view visibility notifies
   * you of the view's visual state (eg visible on screen, off screen, etc.)
   */
  public InvitationDummyRowViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InvitationDummyRowViewModel_, InvitationDummyRowView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InvitationDummyRowViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InvitationDummyRowViewModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public InvitationDummyRowViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public InvitationDummyRowViewModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public InvitationDummyRowViewModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public InvitationDummyRowViewModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public InvitationDummyRowViewModel_ layout(int arg0) {
    // Always throws, because the view comes from buildView and a layout resource can't be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InvitationDummyRowViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public InvitationDummyRowViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InvitationDummyRowViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InvitationDummyRowViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public InvitationDummyRowViewModel_ reset() {
    // Clears all four callbacks before the base reset, returning the model to its unset state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InvitationDummyRowViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InvitationDummyRowViewModel_ that = (InvitationDummyRowViewModel_) o;
    // Only null-ness is compared, so a model rebuilt with a fresh lambda still equals the old one
    // and is not rebound.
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
    // Each callback adds 1 if set and 0 if not: with base hash h and only the bound callback set,
    // the result is h*31^4 + 31^3, i.e. h*923521 + 29791, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // With no attributes, the braces stay empty before the base class text.
    return "InvitationDummyRowViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int arg0, int arg1, int arg2) {
    // Returns the first argument, which in Epoxy's signature is the total span count, so in a grid
    // the row takes the full width.
    return arg0;
  }

  @Override
  protected int getViewType() {
    // There is no layout id to serve as the view type, so 0 is returned.
    return 0;
  }
}
