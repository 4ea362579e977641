/*
 * Declares chainable setters for configuring an FBAdModel_: id overloads, layout, and lifecycle,
 * visibility and span-size callbacks typed to the model and FbAdViewHolder, plus the nativeAd and
 * adId fields. Each setter returns the builder, so calls can be strung together.
 */
package com.selvedor.part.presenter.model;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.facebook.ads.NativeAd;

/**
 * A builder interface to ease constructing FBAdModel_ instances.
 */
@EpoxyBuildScope
public interface FBAdModelBuilder {
  FBAdModelBuilder id(long p0);

  FBAdModelBuilder id(long p0, long p1);

  FBAdModelBuilder id(CharSequence p0);

  FBAdModelBuilder id(CharSequence p0, long p1);

  /**
   * Accepts any number of numeric values, which together form one id.
   */
  FBAdModelBuilder id(Number... p0);

  FBAdModelBuilder id(CharSequence p0, CharSequence... p1);

  FBAdModelBuilder layout(int p0);

  FBAdModelBuilder onBind(OnModelBoundListener<FBAdModel_, FBAdModel.FbAdViewHolder> p0);

  FBAdModelBuilder onUnbind(OnModelUnboundListener<FBAdModel_, FBAdModel.FbAdViewHolder> p0);

  FBAdModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FBAdModel_, FBAdModel.FbAdViewHolder> p0);

  FBAdModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FBAdModel_, FBAdModel.FbAdViewHolder> p0);

  FBAdModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * FBAdModel.bind and unbind call unregisterView on this ad without a null check, so it must be
   * set before the model is bound.
   */
  FBAdModelBuilder nativeAd(NativeAd nativeAd);

  FBAdModelBuilder adId(String adId);
}
