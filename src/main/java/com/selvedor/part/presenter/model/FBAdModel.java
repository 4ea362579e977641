package com.selvedor.part.presenter.model;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.selvedor.part.R;
import com.selvedor.part.presenter.view.BaseEpoxyHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * nativeAd must be non-null before bind or unbind, because both call it without a check.
 */
public abstract class FBAdModel extends EpoxyModelWithHolder<FBAdModel.FbAdViewHolder> {

  NativeAd nativeAd;
  String adId;

  public static class FbAdViewHolder extends BaseEpoxyHolder {
    @BindView(R.id.itemView) FrameLayout itemView;
    @BindView(R.id.nativeAdContainer) NativeAdLayout nativeAdContainer;
  }

  @Override
  public void bind(FbAdViewHolder holder) {
    super.bind(holder);
    // Releases views registered by an earlier bind of this ad before they are registered again
    // below.
    nativeAd.unregisterView();

    Context context = holder.itemView.getContext();

    // Add the Ad view into the ad container once; a recycled holder reuses the copy it already
    // has, and the container's NativeAdLayout stays in place for the AdOptionsView.
    View adView = holder.itemView.findViewById(R.id.titleTextView) == null
        ? View.inflate(holder.itemView.getContext(), R.layout.item_fb_big_ad, holder.itemView)
        : holder.itemView;

    // Create native UI using the ad metadata.
    TextView nativeAdTitle = adView.findViewById(R.id.titleTextView);
    TextView nativeAdBody = adView.findViewById(R.id.descTextView);
    TextView nativeAdCallToAction = adView.findViewById(R.id.callToActionTextView);
    TextView nativeAdSponsoredLabel = adView.findViewById(R.id.sponsorTextView);
    LinearLayout adChoicesContainer = adView.findViewById(R.id.adChoicesContainer);
    MediaView nativeAdIconView = adView.findViewById(R.id.mediaView);

    // Set the Text.
    nativeAdTitle.setText(nativeAd.getAdHeadline());
    nativeAdBody.setText(nativeAd.getAdBodyText());
    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
    nativeAdSponsoredLabel.setText(nativeAd.getAdvertiserName());

    // Create a AdOptionsView.
    AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, holder.nativeAdContainer);
    // Cleared first so that binding again does not add a second AdOptionsView.
    adChoicesContainer.removeAllViews();
    adChoicesContainer.addView(adOptionsView, 0);

    // Register the Title and CTA button to listen for clicks.
    List<View> clickableViews = new ArrayList<>();
    clickableViews.add(nativeAdTitle);
    clickableViews.add(nativeAdCallToAction);
    // Only the title and the call-to-action receive ad clicks; the MediaView is passed separately
    // as the ad's media view.
    nativeAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);

  }

  @Override
  public void unbind(FbAdViewHolder holder) {
    // The ad is unregistered while the holder's views are still attached, before the base unbind.
    nativeAd.unregisterView();
    super.unbind(holder);
  }

}
