/*
 * Declares the chained setters for configuring a JobDetailDescView model inside an Epoxy build
 * scope. Every method returns the builder, so calls can follow one another, for example id, then
 * desc, then callbacks.
 */
package com.selvedor.part.presenter.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface JobDetailDescViewModelBuilder {
  /**
   * The id overloads give the model an identity for diffing; the multi-argument forms build a
   * single id from several keys or numbers.
   */
  JobDetailDescViewModelBuilder id(long id);

  JobDetailDescViewModelBuilder id(long id1, long id2);

  JobDetailDescViewModelBuilder id(CharSequence key);

  JobDetailDescViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  JobDetailDescViewModelBuilder id(CharSequence key, long id);

  JobDetailDescViewModelBuilder id(Number... ids);

  JobDetailDescViewModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * desc accepts plain text, a string resource, a formatted string resource, or a plural resource
   * selected by quantity.
   */
  JobDetailDescViewModelBuilder desc(CharSequence desc);

  JobDetailDescViewModelBuilder desc(@StringRes int stringRes);

  JobDetailDescViewModelBuilder desc(@StringRes int stringRes, Object... formatArgs);

  JobDetailDescViewModelBuilder descQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * Supplies the handler that JobDetailDescView calls when a link in the description is clicked.
   */
  JobDetailDescViewModelBuilder callbacks(JobDetailDescView.JobDetailDescViewCallbacks callbacks);

  /**
   * These listeners receive the model and its JobDetailDescView on bind, unbind and visibility
   * changes.
   */
  JobDetailDescViewModelBuilder onBind(
      OnModelBoundListener<JobDetailDescViewModel_, JobDetailDescView> listener);

  JobDetailDescViewModelBuilder onUnbind(
      OnModelUnboundListener<JobDetailDescViewModel_, JobDetailDescView> listener);

  JobDetailDescViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobDetailDescViewModel_, JobDetailDescView> listener);

  JobDetailDescViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<JobDetailDescViewModel_, JobDetailDescView> listener);
}
