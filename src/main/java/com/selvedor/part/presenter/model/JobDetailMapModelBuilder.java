/*
 * Sets the attributes JobDetailMapModel reads in bind. The location goes to the view's setLocation
 * and the click listener to its mask, both before the map is resumed. The listener setters are
 * typed with JobDetailMapModel_ and JobDetailMapView, so callbacks get the concrete model and
 * view.
 */
package com.selvedor.part.presenter.model;

import android.location.Location;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.selvedor.part.presenter.view.JobDetailMapView;

/**
 * Builder for JobDetailMapModel. Each call returns the builder, so calls can be chained in one
 * expression.
 */
@EpoxyBuildScope
public interface JobDetailMapModelBuilder {
  JobDetailMapModelBuilder id(long id);

  JobDetailMapModelBuilder id(long id1, long id2);

  JobDetailMapModelBuilder id(CharSequence id);

  JobDetailMapModelBuilder id(CharSequence id, long id2);

  JobDetailMapModelBuilder id(CharSequence id, CharSequence... otherIds);

  JobDetailMapModelBuilder id(Number... ids);

  JobDetailMapModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Only null-ness counts for diffing, so swapping one location for another may not rebind a row
   * that is already shown.
   */
  JobDetailMapModelBuilder location(Location location);

  /**
   * Set on the mask on bind and replaced by null on unbind, so a recycled map row stops calling
   * it.
   */
  JobDetailMapModelBuilder clickListener(View.OnClickListener clickListener);

  JobDetailMapModelBuilder clickListener(
      OnModelClickListener<JobDetailMapModel_, JobDetailMapView> clickListener);

  JobDetailMapModelBuilder onBind(
      OnModelBoundListener<JobDetailMapModel_, JobDetailMapView> onModelBoundListener);

  JobDetailMapModelBuilder onUnbind(
      OnModelUnboundListener<JobDetailMapModel_, JobDetailMapView> onModelUnboundListener);

  JobDetailMapModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobDetailMapModel_, JobDetailMapView> onModelVisibilityStateChangedListener);

  JobDetailMapModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<JobDetailMapModel_, JobDetailMapView> onModelVisibilityChangedListener);

  JobDetailMapModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
