/*
 * Declares the chained setters for building the job-detail ad model inside an Epoxy build scope.
 * Each method returns the builder, so calls can be strung together. The listener setters take
 * callbacks typed on JobDetailFBAdModel_ and FbAdViewHolder2.
 */
package com.selvedor.part.presenter.model;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.facebook.ads.NativeAd;

@EpoxyBuildScope
public interface JobDetailFBAdModelBuilder {
  JobDetailFBAdModelBuilder id(long id);

  JobDetailFBAdModelBuilder id(long id1, long id2);

  JobDetailFBAdModelBuilder id(CharSequence key);

  JobDetailFBAdModelBuilder id(CharSequence key1, CharSequence... key2);

  JobDetailFBAdModelBuilder id(CharSequence key, long id);

  JobDetailFBAdModelBuilder id(Number... ids);

  JobDetailFBAdModelBuilder layout(int layoutRes);

  /**
   * The callback's type parameters let it receive the concrete model and holder without casting.
   */
  JobDetailFBAdModelBuilder onBind(
      OnModelBoundListener<JobDetailFBAdModel_, JobDetailFBAdModel.FbAdViewHolder2> listener);

  JobDetailFBAdModelBuilder onUnbind(
      OnModelUnboundListener<JobDetailFBAdModel_, JobDetailFBAdModel.FbAdViewHolder2> listener);

  JobDetailFBAdModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobDetailFBAdModel_, JobDetailFBAdModel.FbAdViewHolder2> listener);

  JobDetailFBAdModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<JobDetailFBAdModel_, JobDetailFBAdModel.FbAdViewHolder2> listener);

  /**
   * The ad object is the only setter tied to this model. bind reads it without a null check, so it
   * has to be set.
   */
  JobDetailFBAdModelBuilder nativeAd(NativeAd nativeAd);

  /**
   * Affects how many grid spans the item takes when shown in a grid layout.
   */
  JobDetailFBAdModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
