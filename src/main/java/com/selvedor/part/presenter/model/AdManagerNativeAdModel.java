/*
 * Renders a Google Mobile Ads NativeAd as one Epoxy list item. buildView inflates the ad layout
 * into a NativeAdView and places it inside a new AdMobNativeAdView's adFrame. bind then sets the
 * read-state marker and fills that nested view from the stored ad. populateNativeAdView finds the
 * NativeAdView as child 0 of adFrame, so the view that buildView adds must stay the frame's first
 * child.
 */
package com.selvedor.part.presenter.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.epoxy.EpoxyModelWithView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selvedor.part.R;

import java.util.List;

public class AdManagerNativeAdModel extends EpoxyModelWithView<AdMobNativeAdView> {

  final NativeAd nativeAd;
  boolean readStatusViewVisible;
  public AdManagerNativeAdModel(NativeAd nativeAd, boolean readStatusViewVisible) {

    this.nativeAd = nativeAd;
    this.readStatusViewVisible = readStatusViewVisible;
  }

  @Override
  public AdMobNativeAdView buildView(ViewGroup parent) {
    Context context = parent.getContext();
    // Inflated with a null root, so the layout attributes on the layout's own root view are not
    // applied.
    NativeAdView nativeAdView = (NativeAdView) ((LayoutInflater) context.
            getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
            inflate(R.layout.view_admanager_native_content_ad, null);
    // The ad and the read state are filled in by bind, which follows for this and every rebind.
    AdMobNativeAdView adView = new AdMobNativeAdView(context, null);
    adView.addAdView(nativeAdView);
    return adView;
  }

  @Override
  public void bind(AdMobNativeAdView view) {
    super.bind(view);
    view.setReadStateVisible(readStatusViewVisible);
    populateNativeAdView(nativeAd, (NativeAdView) view.adFrame.getChildAt(0));
  }


  private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    // Set the ad assets.
    AppCompatTextView titleView = adView.findViewById(R.id.titleTextView);
    titleView.setText(nativeAd.getHeadline());
    adView.setHeadlineView(titleView);

    AppCompatTextView sponsorTV = adView.findViewById(R.id.sponsorTextView);
    sponsorTV.setText(nativeAd.getAdvertiser());
    adView.setAdvertiserView(sponsorTV);

    AppCompatTextView descView = adView.findViewById(R.id.descTextView);
    descView.setText(nativeAd.getBody());
    adView.setBodyView(descView);

    AppCompatTextView ctaTV = adView.findViewById(R.id.callToActionTextView);
    ctaTV.setText(nativeAd.getCallToAction());
    adView.setCallToActionView(ctaTV);

    AppCompatImageView mainImageView = adView.findViewById(R.id.mainImageView);
    adView.setImageView(mainImageView);

    List<NativeAd.Image> images = nativeAd.getImages();
    // An ad without images gets a null drawable, so a reused view never keeps the image from the
    // ad it showed before.
    if (images.size() > 0) {
      mainImageView.setImageDrawable(images.get(0).getDrawable());
    } else {
      mainImageView.setImageDrawable(null);
    }

    // Called last, after all asset views are registered, so the ad view already has them when it
    // takes the ad.
    adView.setNativeAd(nativeAd);
  }
}
