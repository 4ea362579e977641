/*
 * Epoxy model that keeps one flag, verified, and applies it to a VendorAccountStatusRowView it
 * builds in code. Setters call onMutation before writing and return this, so calls can be chained
 * while the model is being built. When a view is bound, the flag is written to it; on a rebind
 * from a model of the same class, it is written only if the flag changed. equals and hashCode
 * cover the flag and whether each listener is set, which lets Epoxy diffing spot changed rows.
 * handlePreBind and handlePostBind check that the model was not changed after it was added or
 * during binding.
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

public class VendorAccountStatusRowViewModel_ extends EpoxyModel<VendorAccountStatusRowView> implements GeneratedModel<VendorAccountStatusRowView>, VendorAccountStatusRowViewModelBuilder {
  /**
   * Called after each bind. Equality looks only at whether it is set, not at which listener it is.
   */
  private OnModelBoundListener<VendorAccountStatusRowViewModel_, VendorAccountStatusRowView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<VendorAccountStatusRowViewModel_, VendorAccountStatusRowView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<VendorAccountStatusRowViewModel_, VendorAccountStatusRowView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<VendorAccountStatusRowViewModel_, VendorAccountStatusRowView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Defaults to false, and reset puts it back to false.
   */
  private boolean verified_Boolean = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model to the controller together with Epoxy's debug check, which records its state
    // so that later validateStateHasNotChangedSinceAdded calls have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public VendorAccountStatusRowView buildView(ViewGroup parent) {
    // The row comes from code rather than a layout resource, so it gets margin-capable params that
    // fill the parent's width and wrap its content height.
    VendorAccountStatusRowView view = new VendorAccountStatusRowView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span. In a 3-span grid it returns 3, so the row fills a whole
    // line whatever its position.
    return totalSpanCount;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final VendorAccountStatusRowView object,
      int position) {
    // Runs before binding and fails if the model's state differs from the state recorded when it
    // was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(VendorAccountStatusRowView view) {
    super.bind(view);
    // A full bind always writes the flag, even when it still has its default value of false.
    view.setVerified(verified_Boolean);
  }

  @Override
  public void bind(VendorAccountStatusRowView view, EpoxyModel previousModel) {
    // A previous model of another class gives no usable diff, so this falls back to a full bind.
    if (!(previousModel instanceof VendorAccountStatusRowViewModel_)) {
      bind(view);
      return;
    }
    VendorAccountStatusRowViewModel_ that = (VendorAccountStatusRowViewModel_) previousModel;
    super.bind(view);
    // Writes the flag only when it differs. Previous true and current true skips setVerified;
    // previous false and current true calls it.
    if(this.verified_Boolean != that.verified_Boolean) {
      view.setVerified(verified_Boolean);
    }
  }

  @Override
  public void handlePostBind(final VendorAccountStatusRowView object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model makes
    // that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  public VendorAccountStatusRowViewModel_ onBind(
      OnModelBoundListener<VendorAccountStatusRowViewModel_, VendorAccountStatusRowView> listener) {
    // onMutation runs before the field changes, so Epoxy can reject changes made after the model
    // was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(VendorAccountStatusRowView object) {
    super.unbind(object);
    // The unbound listener runs only after the base unbind has finished.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  public VendorAccountStatusRowViewModel_ onUnbind(
      OnModelUnboundListener<VendorAccountStatusRowViewModel_, VendorAccountStatusRowView> listener)
      {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VendorAccountStatusRowView object) {
    // Unlike unbind, the listener runs before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   */
  public VendorAccountStatusRowViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VendorAccountStatusRowViewModel_, VendorAccountStatusRowView> listener)
      {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VendorAccountStatusRowView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when the visibility of this model changes.
   */
  public VendorAccountStatusRowViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VendorAccountStatusRowViewModel_, VendorAccountStatusRowView> listener)
      {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Sets the flag that bind later passes to setVerified. It goes through onMutation like every
   * other setter.
   */
  public VendorAccountStatusRowViewModel_ verified(boolean verified) {
    onMutation();
    this.verified_Boolean = verified;
    return this;
  }

  /**
   * Reads the flag without changing it or calling onMutation.
   */
  public boolean verified() {
    return verified_Boolean;
  }

  @Override
  public VendorAccountStatusRowViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VendorAccountStatusRowViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VendorAccountStatusRowViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VendorAccountStatusRowViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VendorAccountStatusRowViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public VendorAccountStatusRowViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public VendorAccountStatusRowViewModel_ layout(int layoutRes) {
    // Views are built in code in buildView, so asking for a layout resource always throws.
    // getDefaultLayout below does the same.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VendorAccountStatusRowViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public VendorAccountStatusRowViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VendorAccountStatusRowViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VendorAccountStatusRowViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public VendorAccountStatusRowViewModel_ reset() {
    // Clears all four listeners and the flag before the base reset, so the model returns to the
    // state of a new instance.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    verified_Boolean = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VendorAccountStatusRowViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VendorAccountStatusRowViewModel_ that = (VendorAccountStatusRowViewModel_) o;
    // Listeners are compared by presence only. Two models that each hold a different non-null
    // listener still count as equal, so swapping listener instances alone does not change
    // equality.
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
    if (verified_Boolean != that.verified_Boolean) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds 1 if set and 0 if not. With base hash h, no listeners and
    // verified true, the result is h·31⁵ + 1, which is h·28629151 + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (verified_Boolean ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the flag is shown; listeners are left out, and the base model's text follows.
    return "VendorAccountStatusRowViewModel_{"
        + "verified_Boolean=" + verified_Boolean
        + "}"
        + super.toString();
  }
}
