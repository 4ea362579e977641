/*
 * Loads a native ad through Google's ad loader and keeps at most one loaded ad alive at a time.
 * requestBanner builds a request targeted with account and job-filter data and starts it. The
 * loaded ad is stored in the nativeAd field and passed to the callbacks wrapped with a random id.
 * clearBanner destroys the stored ad, and closeBanner, onDestroy, a newer load and the ad being
 * opened all release it through that method.
 */
package com.selvedor.part.presenter;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.selvedor.part.app.BasePresenter;
import com.selvedor.part.model.ads.BannerAd;
import com.selvedor.part.util.AdManagerFactory;

import java.util.UUID;

import timber.log.Timber;

/**
 * Presenter responsible for showing the banner ad.
 */
public class BannerPresenter extends BasePresenter {

    /**
     * Implemented by the host view: onBannerLoaded receives each ad that loads while the presenter
     * is alive, and onCloseBanner runs after closeBanner has released the ad.
     */
    public interface BannerPresenterCallbacks {
        void onCloseBanner();

        void onBannerLoaded(BannerAd bannerAd);
    }

    final BannerPresenterCallbacks callbacks;
    final FragmentActivity activity;
    /**
     * The ad currently handed to the view, or null when none is loaded or it has been released;
     * this presenter is responsible for calling destroy on it.
     */
    NativeAd nativeAd;

    public BannerPresenter(FragmentActivity activity, BannerPresenterCallbacks callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }

    /**
     * Targeting comes from the current account, the job filter settings and whether the resume is
     * fully filled, so bean() must be ready by the time requestBanner runs.
     */
    private AdManagerAdRequest.Builder decorateWithTargeting(AdManagerAdRequest.Builder builder) {
        return AdManagerFactory.Companion.decorateWithTargeting(
                builder,
                bean().accountDaemon.getAccount(),
                bean().jobDaemon.getFilterSettings(),
                bean().accountDaemon.isResumeAllFilled());
    }

    /**
     * Calling this again with nothing stored does nothing, so every release path can call it
     * without checking first.
     */
    private void clearBanner() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    @Override
    public void onDestroy() {
        // The ad is released before the base teardown runs.
        clearBanner();
        super.onDestroy();
    }

    /**
     * Each call starts a new asynchronous load. Successes arrive in the forNativeAd handler below,
     * and failures are only logged by the listener.
     */
    public void requestBanner() {
        Timber.d("Request Banner Ad.");

        // Inside the handler the lambda parameter shadows the nativeAd field, so the field is
        // written through this.nativeAd.
        AdLoader adLoader = new AdLoader.Builder(activity, "/0000000000/app_landing_banner")
                .forNativeAd(nativeAd -> {
                    // Hand the loaded ad to the view.
                    Timber.d("Banner, forContentAd, %s", nativeAd.toString());
                    // The presenter's disposables are disposed only by onDestroy.
                    if (getDisposable().isDisposed()) {
                        // A result that arrives after onDestroy is destroyed at once rather than
                        // stored, because nothing would release it later.
                        nativeAd.destroy();
                        return;
                    }
                    // Any earlier ad is released, then the new one is stored before the callback
                    // so that closeBanner or onDestroy can destroy this ad later.
                    clearBanner();
                    this.nativeAd = nativeAd;
                    // Each delivered ad gets a fresh random id, so two loads of the same content
                    // still reach the view as distinct items.
                    callbacks.onBannerLoaded(new BannerAd(
                            UUID.randomUUID().toString(),
                            this.nativeAd
                    ));
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        Timber.d("onAdClicked");
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        Timber.d("onAdClosed");
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        Timber.d("onAdFailedToLoad, %s", adError.toString());
                    }

                    @Override
                    public void onAdImpression() {
                        Timber.d("onAdImpression");
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdLoaded() {
                        Timber.d("onAdLoaded");
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {
                        Timber.d("onAdOpened");
                        super.onAdOpened();
                        // Once the user opens the ad, the stored instance is destroyed here and
                        // the field is cleared.
                        clearBanner();
                    }
                }).build();

        // A fresh builder is used per request, so targeting reflects the account state at the
        // moment of the call.
        AdManagerAdRequest adManagerAdRequest = decorateWithTargeting(new AdManagerAdRequest.Builder()).build();

        adLoader.loadAd(adManagerAdRequest);
    }

    /**
     * The ad is released before the view is told to close.
     */
    public void closeBanner() {
        clearBanner();
        callbacks.onCloseBanner();
    }
}
