/*
 * Stand-in for Google Mobile Ads (see com.google.android.gms.ads.AdLoader): a loaded native ad
 * and its assets. The stand-in loader never loads one, so nothing here is implemented.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getAdvertiser();

    public abstract String getCallToAction();

    public abstract List<Image> getImages();

    /** What the ad service said about the response; the app only logs it. */
    public abstract Object getResponseInfo();

    public abstract void destroy();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
