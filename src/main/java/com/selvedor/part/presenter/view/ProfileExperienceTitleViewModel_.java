/*
 * Describes one full-width row in an Epoxy list that shows a ProfileExperienceTitleView built in
 * code, with no display attributes of its own. The controller adds the model, buildView creates
 * the view, and handlePreBind and handlePostBind check that the model was not changed during
 * binding. Bind, unbind and the visibility callbacks forward to up to four optional listeners.
 * Each listener setter calls onMutation first and returns the model so calls can be chained, and
 * equality and hashing look only at which listeners are set.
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

public class ProfileExperienceTitleViewModel_ extends EpoxyModel<ProfileExperienceTitleView> implements GeneratedModel<ProfileExperienceTitleView>, ProfileExperienceTitleViewModelBuilder {
  /**
   * Optional listeners: each stays null until its setter runs and is cleared again by reset.
   */
  private OnModelBoundListener<ProfileExperienceTitleViewModel_, ProfileExperienceTitleView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProfileExperienceTitleViewModel_, ProfileExperienceTitleView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProfileExperienceTitleViewModel_, ProfileExperienceTitleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProfileExperienceTitleViewModel_, ProfileExperienceTitleView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when debug validation is on, and the validate calls in the bind
    // hooks compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public ProfileExperienceTitleView buildView(ViewGroup parent) {
    ProfileExperienceTitleView v = new ProfileExperienceTitleView(parent.getContext());
    // Margin layout params fill the parent's width and wrap the height, so the title spans the
    // whole row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfileExperienceTitleView object,
      final int position) {
    // Fails if the model changed after addTo recorded it, for example a listener set after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ProfileExperienceTitleView object) {
    super.bind(object);
  }

  @Override
  public void bind(ProfileExperienceTitleView object, EpoxyModel previousModel) {
    // A previous model of another type offers nothing to compare, so it falls back to a full bind;
    // with no attributes here, both paths end in super.bind.
    if (!(previousModel instanceof ProfileExperienceTitleViewModel_)) {
      bind(object);
      return;
    }
    ProfileExperienceTitleViewModel_ that = (ProfileExperienceTitleViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePostBind(ProfileExperienceTitleView object, int position) {
    // The bound listener runs before the validation, so a listener that changes the model during
    // binding is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ProfileExperienceTitleViewModel_ onBind(
      OnModelBoundListener<ProfileExperienceTitleViewModel_, ProfileExperienceTitleView> listener) {
    // onMutation runs before the field is written, so the library can check the change first.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProfileExperienceTitleView object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public ProfileExperienceTitleViewModel_ onUnbind(
      OnModelUnboundListener<ProfileExperienceTitleViewModel_, ProfileExperienceTitleView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileExperienceTitleView object) {
    // The listener hears the new state before the base handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ProfileExperienceTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileExperienceTitleViewModel_, ProfileExperienceTitleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileExperienceTitleView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ProfileExperienceTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileExperienceTitleViewModel_, ProfileExperienceTitleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload sets the base model's id and returns this model for chaining.
   */
  public ProfileExperienceTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ProfileExperienceTitleViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public ProfileExperienceTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public ProfileExperienceTitleViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public ProfileExperienceTitleViewModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  public ProfileExperienceTitleViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfileExperienceTitleViewModel_ layout(int layoutRes) {
    // The view is built in code, so a layout resource cannot be used and any call throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public ProfileExperienceTitleViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public ProfileExperienceTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileExperienceTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public ProfileExperienceTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No default layout exists, for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ProfileExperienceTitleViewModel_ reset() {
    // Listeners are cleared before the base reset, so a reused model carries no old callbacks.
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
    if (!(o instanceof ProfileExperienceTitleViewModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileExperienceTitleViewModel_ that = (ProfileExperienceTitleViewModel_) o;
    // Only whether each listener is set is compared, not which instance, so replacing one listener
    // with another leaves the models equal and diffing sees no change.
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
    // Each listener adds 1 if set or 0 if null, which matches equals; with only the bound listener
    // set, the four steps add 1, 0, 0 and 0, each after multiplying by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no attributes to print, so the braces stay empty before the base text.
    return "ProfileExperienceTitleViewModel_{}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span of the row; for example, a grid of 3 spans gets 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since getDefaultLayout throws here.
    return 0;
  }
}
