/*
 * Adds chainable setters to JobDetailMapModel for a location, a click listener, and four bind and
 * visibility callbacks. It also adds the checks that tell Epoxy when the model changed at the
 * wrong time. Each setter calls onMutation before writing its field. addTo records the model with
 * the controller, and handlePreBind and handlePostBind compare its state against that record.
 * equals and hashCode look only at whether each field of this class is set, not at its value. Two
 * models that both carry a Location therefore count as the same here, whatever the coordinates
 * are.
 */
package com.selvedor.part.presenter.model;

import android.location.Location;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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
import com.selvedor.part.presenter.view.JobDetailMapView;

public class JobDetailMapModel_ extends JobDetailMapModel
    implements GeneratedModel<JobDetailMapView>, JobDetailMapModelBuilder {
  /**
   * Callback slots that stay null until set through onBind, onUnbind and the two onVisibility
   * setters, and that reset clears again.
   */
  private OnModelBoundListener<JobDetailMapModel_, JobDetailMapView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<JobDetailMapModel_, JobDetailMapView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<JobDetailMapModel_, JobDetailMapView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<JobDetailMapModel_, JobDetailMapView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the controller already holds the model when its current state is
    // recorded for the later change checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobDetailMapView object,
      final int position) {
    // Reports the model as changed if its state no longer matches what addTo recorded. Because
    // hashCode only counts which fields are non-null, swapping one non-null Location for another
    // is not caught here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JobDetailMapView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a listener that changes this model during bind
    // is reported too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public JobDetailMapModel_ onBind(
      OnModelBoundListener<JobDetailMapModel_, JobDetailMapView> listener) {
    // onMutation runs before the field is written, so a change to a model that is already added is
    // noticed before the new value lands.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(JobDetailMapView object) {
    // The base unbind runs before the unbound listener, so the listener sees the view after the
    // base class has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public JobDetailMapModel_ onUnbind(
      OnModelUnboundListener<JobDetailMapModel_, JobDetailMapView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, JobDetailMapView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener is told first and the base class afterwards, the reverse of the order in
    // unbind.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public JobDetailMapModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobDetailMapModel_, JobDetailMapView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, JobDetailMapView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public JobDetailMapModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<JobDetailMapModel_, JobDetailMapView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public JobDetailMapModel_ location(Location location) {
    // The Location value itself is never compared; equals and hashCode only note that one is
    // present.
    onMutation();
    this.location = location;
    return this;
  }

  public Location location() {
    return this.location;
  }

  @Override
  public JobDetailMapModel_ clickListener(
      OnModelClickListener<JobDetailMapModel_, JobDetailMapView> listener) {
    onMutation();
    // Null clears the listener rather than wrapping null. A real OnModelClickListener is wrapped
    // so it can be stored in the plain View.OnClickListener field.
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public JobDetailMapModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  /**
   * These id, layout, span and show overloads pass straight through to EpoxyModel and only narrow
   * the return type, so chained calls keep returning this class.
   */
  @Override
  public JobDetailMapModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobDetailMapModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JobDetailMapModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public JobDetailMapModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public JobDetailMapModel_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public JobDetailMapModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public JobDetailMapModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public JobDetailMapModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public JobDetailMapModel_ show() {
    super.show();
    return this;
  }

  @Override
  public JobDetailMapModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public JobDetailMapModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public JobDetailMapModel_ reset() {
    // Each field this class adds is cleared before the base reset runs, leaving the model as
    // freshly built.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.location = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof JobDetailMapModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobDetailMapModel_ that = (JobDetailMapModel_) o;
    // Each test fails only when one side is null and the other is not. For example, two models
    // with different non-null click listeners still pass all of these.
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
    if ((location == null) != (that.location == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each present field adds 1 after multiplying by 31. With base hash h and only location set,
    // the result is ((((h*31)*31)*31)*31+1)*31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (location != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints this class's two fields ahead of the base class's own text.
    return "JobDetailMapModel_{"
        + "location=" + location
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout is passed to layout(int).
    return R.layout.model_job_detail_map;
  }
}
