package com.selvedor.part.presenter.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.epoxy.EpoxyModelWithView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selvedor.part.R;

import java.util.List;

/**
 * Builds its view in code around a native ad. The ad is filled in on each bind.
 */
public class LandingBannerModel extends EpoxyModelWithView<LandingBannerView> {
    final NativeAd nativeAd;
    View.OnClickListener clickListener;

    public LandingBannerModel(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public LandingBannerModel setCloseButtonListener(View.OnClickListener clickListener){
        this.clickListener = clickListener;
        return this;
    }


    @Override
    public LandingBannerView buildView(ViewGroup parent) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the inflated view gets no layout params from a parent. It is added to
        // the banner's frame afterwards.
        NativeAdView adView =
                (NativeAdView) inflater.inflate(R.layout.view_admanager_landing_banner, null);

        LandingBannerView landingBannerView = new LandingBannerView(context, null);
        // Also set in bind, so a rebound view gets this model's listener.
        landingBannerView.setCloseButtonClickListener(clickListener);
        landingBannerView.addAdView(adView);

        return landingBannerView;
    }

    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView){
        //Set the image view
        AppCompatImageView adImageView = adView.findViewById(R.id.ad_image);
        // The image view is registered and filled before setNativeAd, which comes last.
        adView.setImageView(adImageView);
        List<NativeAd.Image> images = nativeAd.getImages();
        // Only the first image is shown. With an empty list the image view is cleared, so a
        // recycled view does not keep an earlier ad's image.
        if (images.size() > 0){
            adImageView.setImageDrawable(images.get(0).getDrawable());
        } else {
            adImageView.setImageDrawable(null);
        }

        adView.setNativeAd(nativeAd);
    }

    @Override
    public void bind(LandingBannerView view){
        super.bind(view);
        populateNativeAdView(nativeAd, (NativeAdView) view.adFrame.getChildAt(0));
        view.setCloseButtonClickListener(clickListener);
    }

    @Override
    public void unbind(LandingBannerView view) {
        // Cleared so a recycled view does not keep calling this model's listener.
        view.setCloseButtonClickListener(null);
        super.unbind(view);
    }


}
