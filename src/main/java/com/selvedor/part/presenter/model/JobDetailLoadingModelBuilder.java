/*
 * Implemented by JobDetailLoadingModel_, whose overrides narrow each return type to that class.
 * Its listener setters call onMutation before storing, while id, layout and span size pass
 * straight to the base model.
 */
package com.selvedor.part.presenter.model;

import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for JobDetailLoadingModel_. The model has no attributes, so only the id, the
 * layout, the listeners and the span size can be set.
 */
@EpoxyBuildScope
public interface JobDetailLoadingModelBuilder {
  JobDetailLoadingModelBuilder id(long id);

  JobDetailLoadingModelBuilder id(long id1, long id2);

  JobDetailLoadingModelBuilder id(CharSequence key);

  JobDetailLoadingModelBuilder id(CharSequence key1, CharSequence... key2);

  JobDetailLoadingModelBuilder id(CharSequence key, long id);

  JobDetailLoadingModelBuilder id(Number... ids);

  /**
   * Without this call the model falls back to R.layout.model_job_detail_loading.
   */
  JobDetailLoadingModelBuilder layout(int layoutRes);

  /**
   * Runs in handlePostBind, before the check that the model is unchanged since it was added.
   */
  JobDetailLoadingModelBuilder onBind(
      OnModelBoundListener<JobDetailLoadingModel_, LinearLayout> listener);

  /**
   * Called only after the base unbind has run.
   */
  JobDetailLoadingModelBuilder onUnbind(
      OnModelUnboundListener<JobDetailLoadingModel_, LinearLayout> listener);

  JobDetailLoadingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobDetailLoadingModel_, LinearLayout> listener);

  /**
   * Equality only sees whether a listener is set, so replacing one listener with another is not a
   * change.
   */
  JobDetailLoadingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<JobDetailLoadingModel_, LinearLayout> listener);

  JobDetailLoadingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
