/*
 * Wraps JobDetailLoadingModel, which has no attributes of its own, with chainable setters, four
 * optional lifecycle listeners and Epoxy's debug checks around binding. addTo records the model's
 * state, and handlePreBind and handlePostBind compare against it, so setting a listener after the
 * model was added is reported, because every listener setter calls onMutation first. The listeners
 * fire before the superclass callbacks except on unbind, where the superclass runs first. Equality
 * and hashing add only whether each listener is set to what the base class already compares.
 */
package com.selvedor.part.presenter.model;

import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.selvedor.part.R;

/**
 * Generated file. Do not modify!
 */
public class JobDetailLoadingModel_ extends JobDetailLoadingModel
    implements GeneratedModel<LinearLayout>, JobDetailLoadingModelBuilder {
  /**
   * Invoked after each bind with the row's LinearLayout and position; stays null unless onBind is
   * called.
   */
  private OnModelBoundListener<JobDetailLoadingModel_, LinearLayout> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked after the base class has unbound the LinearLayout.
   */
  private OnModelUnboundListener<JobDetailLoadingModel_, LinearLayout> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the visibility state before the base class sees it.
   */
  private OnModelVisibilityStateChangedListener<JobDetailLoadingModel_, LinearLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and sizes before the base class sees them.
   */
  private OnModelVisibilityChangedListener<JobDetailLoadingModel_, LinearLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The order matters: the model joins the controller first, then its state is recorded for the
    // debug checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LinearLayout object, int position) {
    // Catches a listener setter called after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(LinearLayout object, int position) {
    // The bound callback runs before the second check, so a change it makes to the model is
    // reported too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public JobDetailLoadingModel_ onBind(
      OnModelBoundListener<JobDetailLoadingModel_, LinearLayout> listener) {
    // onMutation comes before the assignment, so the report fires while the model still matches
    // what was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LinearLayout object) {
    // The base class unbinds first; the listener runs last.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public JobDetailLoadingModel_ onUnbind(
      OnModelUnboundListener<JobDetailLoadingModel_, LinearLayout> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LinearLayout object) {
    // Listener first, then the base class, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public JobDetailLoadingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobDetailLoadingModel_, LinearLayout> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LinearLayout object) {
    // All four measurements are passed on unchanged, before the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public JobDetailLoadingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<JobDetailLoadingModel_, LinearLayout> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads only delegate to EpoxyModel and return this, so a chain can go on with this
   * class's setters.
   */
  @Override
  public JobDetailLoadingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobDetailLoadingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JobDetailLoadingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public JobDetailLoadingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JobDetailLoadingModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public JobDetailLoadingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the default loading layout for this instance only.
   */
  @Override
  public JobDetailLoadingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public JobDetailLoadingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show and hide change only the base class's shown flag and return this for chaining.
   */
  @Override
  public JobDetailLoadingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public JobDetailLoadingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public JobDetailLoadingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public JobDetailLoadingModel_ reset() {
    // All generated listeners are cleared before the base class resets its own state.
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
    // instanceof also accepts subclasses of this model.
    if (!(o instanceof JobDetailLoadingModel_)) return false;
    if (!super.equals(o)) return false;

    JobDetailLoadingModel_ that = (JobDetailLoadingModel_) o;
    // Listeners are compared by presence alone, so any two non-null bound listeners match.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The model has no attributes, and the listeners are left out.
    return "JobDetailLoadingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used whenever layout() was not called; it alone is the loading row's content.
    return R.layout.model_job_detail_loading;
  }
}
