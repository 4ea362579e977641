/*
 * Provides the chainable setters, lifecycle callbacks and diffing rules for a single report reason
 * row, whose name and click handler are applied in ReportReasonModel.bind through a holder.
 * createNewHolder supplies the holder. Epoxy then attaches it to the view inflated from
 * view_report_reason before bind runs. addTo records the model's state. handlePreBind and
 * handlePostBind check that state before and after binding. equals and hashCode compare the name
 * by value and each listener only by whether it is set.
 */
package com.selvedor.part.presenter.model;

import android.view.View;
import android.view.ViewParent;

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
import com.selvedor.part.R;

/**
 * Chainable wrapper over ReportReasonModel. Every setter calls onMutation() first, so a change
 * made after the model was added to a controller is caught instead of being silently skipped by
 * diffing.
 */
public class ReportReasonModel_ extends ReportReasonModel
    implements GeneratedModel<ReportReasonModel.ReportReasonViewHolder>, ReportReasonModelBuilder {
  /**
   * Callback fired from handlePostBind after the row is bound.
   */
  private OnModelBoundListener<ReportReasonModel_, ReportReasonModel.ReportReasonViewHolder> onBoundListener_epoxyGeneratedModel;

  /**
   * Callback fired after ReportReasonModel.unbind has cleared the row's click listener.
   */
  private OnModelUnboundListener<ReportReasonModel_, ReportReasonModel.ReportReasonViewHolder> onUnboundListener_epoxyGeneratedModel;

  /**
   * Receives visibility state changes, before the superclass handles them.
   */
  private OnModelVisibilityStateChangedListener<ReportReasonModel_, ReportReasonModel.ReportReasonViewHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible size changes, before the superclass handles them.
   */
  private OnModelVisibilityChangedListener<ReportReasonModel_, ReportReasonModel.ReportReasonViewHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The state captured here becomes the reference for both bind-time checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final ReportReasonModel.ReportReasonViewHolder object, final int position) {
    // The comparison only covers what equals/hashCode cover, so replacing one non-null click
    // listener with another passes this check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener is called first, so a change it makes to this model triggers the "during
   * the bind call" error.
   */
  @Override
  public void handlePostBind(final ReportReasonModel.ReportReasonViewHolder object, int position) {
    if (onBoundListener_epoxyGeneratedModel != null) {
      onBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReportReasonModel_ onBind(OnModelBoundListener<ReportReasonModel_, ReportReasonModel.ReportReasonViewHolder> listener) {
    onMutation();
    this.onBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass clears the row's click listener first, so the unbound listener never sees the
   * old handler still attached.
   */
  @Override
  public void unbind(ReportReasonModel.ReportReasonViewHolder object) {
    super.unbind(object);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReportReasonModel_ onUnbind(
      OnModelUnboundListener<ReportReasonModel_, ReportReasonModel.ReportReasonViewHolder> listener) {
    onMutation();
    this.onUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReportReasonModel.ReportReasonViewHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReportReasonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReportReasonModel_, ReportReasonModel.ReportReasonViewHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReportReasonModel.ReportReasonViewHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReportReasonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReportReasonModel_, ReportReasonModel.ReportReasonViewHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Null is allowed and is compared by value in equals; a different name counts as a change.
   */
  @Override
  public ReportReasonModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return this.name;
  }

  @Override
  public ReportReasonModel_ clickListener(
      OnModelClickListener<ReportReasonModel_, ReportReasonModel.ReportReasonViewHolder> clickListener) {
    onMutation();
    // The model-aware listener is wrapped as a View.OnClickListener; it then also receives this
    // model, the holder and the adapter position. Null clears the listener.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stored as given; setting a new listener replaces any wrapped one set by the other overload.
   */
  @Override
  public ReportReasonModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  /**
   * The id overloads forward to the base model unchanged and return this class for chaining.
   */
  @Override
  public ReportReasonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReportReasonModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReportReasonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReportReasonModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReportReasonModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReportReasonModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the view_report_reason layout from getDefaultLayout for this model only.
   */
  @Override
  public ReportReasonModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReportReasonModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ReportReasonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReportReasonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReportReasonModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns an empty holder; Epoxy hands it the inflated view before bind uses its fields.
   */
  @Override
  protected ReportReasonModel.ReportReasonViewHolder createNewHolder(ViewParent parent) {
    return new ReportReasonModel.ReportReasonViewHolder();
  }

  @Override
  public ReportReasonModel_ reset() {
    // Listeners and attributes are cleared before the superclass state, so the model can be
    // configured again from scratch.
    onBoundListener_epoxyGeneratedModel = null;
    onUnboundListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.name = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Names are compared with String.equals, so two models with equal but distinct strings are
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReportReasonModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReportReasonModel_ that = (ReportReasonModel_) o;
    if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, by the same rules.
    int result = super.hashCode();
    // Example: names "a" and "b" have string hashes 1 apart, so the final results differ by 31,
    // since one more field is folded in after the name.
    result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * The name and listener are printed directly; the lifecycle listeners are not included.
   */
  @Override
  public String toString() {
    return "ReportReasonModel_{"
        + "name=" + name
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  /**
   * Used unless layout was called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.view_report_reason;
  }
}
