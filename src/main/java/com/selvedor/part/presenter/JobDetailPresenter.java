/*
 * Drives a job detail screen: it feeds a view-model of the job into an Epoxy controller, turns the
 * controller's click callbacks into dialogs, activity launches and analytics events, and loads one
 * native ad into the same view-model. The ad load is a chain: an Ad Manager request with targeting
 * is tried first, its failure starts an AdMob request, and that failure starts a Facebook Audience
 * Network request. Every change to the view-model is followed by updateController so the list is
 * rebuilt. The constructor wires controller and list before any ad callback can arrive, and
 * onDestroy releases the ads and the map rows.
 */
package com.selvedor.part.presenter;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.selvedor.part.R;
import com.selvedor.part.activity.CompanyDetailActivity;
import com.selvedor.part.activity.JobDetailMapActivity;
import com.selvedor.part.activity.ReportListActivity;
import com.selvedor.part.app.BasePresenter;
import com.selvedor.part.model.Job;
import com.selvedor.part.model.factory.AddressFactory;
import com.selvedor.part.presenter.controller.JobDetailController;
import com.selvedor.part.presenter.model.NativeDCAdViewModel;
import com.selvedor.part.presenter.model.NativeFbAdViewModel;
import com.selvedor.part.presenter.view.JobDetailMapView;
import com.selvedor.part.util.AdManagerFactory;
import com.selvedor.part.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class JobDetailPresenter extends BasePresenter {
    final FragmentActivity activity;
    final Context applicationContext;
    final EpoxyRecyclerView recyclerView;
    JobDetailController jobDetailController;
    /**
     * Holds the whole screen state; it is replaced rather than mutated, since each update method
     * returns a new value that is assigned back here and then pushed to the controller.
     */
    JobDetailPresenterViewModel data;

    /**
     * Kept as a field so the Facebook listener can ignore callbacks from other ad instances and so
     * clearFBAd can release it.
     */
    com.facebook.ads.NativeAd nativeAd;
    /**
     * The Google native ad currently shown, from whichever of the Ad Manager or AdMob requests
     * succeeded; onDestroy destroys it.
     */
    NativeAd googleNativeAd;
    /**
     * Read and incremented only by retryAdMobAds.
     */
    int adRetryCount = 0;

    public JobDetailPresenter(
            Context applicationContext,
            FragmentActivity activity,
            EpoxyRecyclerView recyclerView,
            JobDetailPresenterViewModel data) {

        this.activity = activity;
        this.applicationContext = applicationContext;
        this.recyclerView = recyclerView;
        this.data = data;

        // The controller must exist before it is attached to the list and before setData runs, so
        // these three calls keep this order.
        setUpController();
        setUpRecyclerView();
        updateController();

        // Ads are requested only when the view-model enables them; otherwise the ad fields stay
        // null.
        if (data.isEnableAd()) {
            requestDoubleClickAd();
        }
    }

    private void requestDoubleClickAd() {
        Timber.d("Request Direct Sold Ad.");

        // First step of the ad chain; a successful load stores the ad and rebuilds the list, a
        // failure moves on to requestAdMobAd.
        AdLoader adLoader = new AdLoader.Builder(applicationContext, "/YOUR_NETWORK_CODE/job_detail_native_ad")
                .forNativeAd(googleNativeAd -> {
                    Timber.d("Direct Sold native ad:, %s", googleNativeAd.toString());
                    // The load finishes asynchronously and can arrive after the screen is gone;
                    // the ad is then destroyed at once and the view-model is left alone.
                    if (activity.isDestroyed()) {
                        // Destroy native ad
                        googleNativeAd.destroy();
                        return;
                    }

                    this.googleNativeAd = googleNativeAd;
                    // The new view-model carries the ad row, and updateController makes the
                    // controller rebuild with it.
                    data = data.updateNativeDCAd(NativeDCAdViewModel.Companion.create(googleNativeAd));
                    updateController();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        // Log the click event or other custom behavior.
                        Timber.d("Direct Sold onAdClicked");
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        // Called when the user is about to return
                        // to the app after tapping on an ad.
                        Timber.d("Direct Sold onAdClosed");
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Handle the failure by logging, altering the UI, and so on.
                        super.onAdFailedToLoad(adError);
                        Timber.d("Direct Sold onAdFailedToLoad, %s", adError.toString());
                        // Falls back to the next network in the chain instead of leaving the ad
                        // slot empty.
                        requestAdMobAd();
                    }

                    @Override
                    public void onAdImpression() {
                        // Log an impression.
                        Timber.d("Direct Sold onAdImpression");
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                        Timber.d("Direct Sold onAdLoaded");
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {
                        Timber.d("Direct Sold onAdOpened");
                        // Code to be executed when an ad opens an overlay that
                        // covers the screen.
                        super.onAdOpened();
                    }
                })
                .build();

        // Only this first request carries account and filter targeting; the AdMob fallback sends a
        // plain request.
        adLoader.loadAd(decorateWithTargeting(new AdManagerAdRequest.Builder()).build());
    }

    private void requestAdMobAd() {
        Timber.d("Request Direct Sold Ad.");

        // Second step of the ad chain, built the same way as the Ad Manager request; it fills the
        // same googleNativeAd field and view-model slot.
        AdLoader adLoader = new AdLoader.Builder(applicationContext, "YOUR_ADMOB_AD_UNIT_ID")
                .forNativeAd(googleNativeAd -> {
                    Timber.d("Direct Sold native ad:, %s", googleNativeAd.toString());
                    if (activity.isDestroyed()) {
                        // Destroy native ad
                        googleNativeAd.destroy();
                        return;
                    }

                    this.googleNativeAd = googleNativeAd;
                    data = data.updateNativeDCAd(NativeDCAdViewModel.Companion.create(googleNativeAd));
                    updateController();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        // Log the click event or other custom behavior.
                        Timber.d("Direct Sold onAdClicked");
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        // Called when the user is about to return
                        // to the app after tapping on an ad.
                        Timber.d("Direct Sold onAdClosed");
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Handle the failure by logging, altering the UI, and so on.
                        super.onAdFailedToLoad(adError);
                        Timber.d("Direct Sold onAdFailedToLoad, %s", adError.toString());

                        // Last fallback; if Facebook also fails, no ad is shown.
                        requestFBAd();
                    }

                    @Override
                    public void onAdImpression() {
                        // Log an impression.
                        Timber.d("Direct Sold onAdImpression");
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                        Timber.d("Direct Sold onAdLoaded");
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {
                        Timber.d("Direct Sold onAdOpened");
                        // Code to be executed when an ad opens an overlay that
                        // covers the screen.
                        super.onAdOpened();
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Adds targeting built from the current account, the job filter settings and whether the
     * resume is fully filled, all read at request time.
     */
    private AdManagerAdRequest.Builder decorateWithTargeting(AdManagerAdRequest.Builder builder) {
        return AdManagerFactory.Companion.decorateWithTargeting(
                builder,
                bean().accountDaemon.getAccount(),
                bean().jobDaemon.getFilterSettings(),
                bean().accountDaemon.isResumeAllFilled());
    }

    /**
     * The single point where state reaches the list; every change to data must be followed by this
     * call or the screen keeps showing the old state.
     */
    private void updateController() {
        jobDetailController.setData(data);
    }

    private void setUpController() {
        // Maps each row click from the controller to the matching presenter action.
        jobDetailController = new JobDetailController(activity, new JobDetailController.AdapterCallbacks() {
            @Override
            public void onClickAddress() {
                JobDetailPresenter.this.showAddressOptions();
            }

            @Override
            public void onClickContactEmail() {
                JobDetailPresenter.this.showEmailOptions();
            }

            @Override
            public void onClickMap() {
                JobDetailPresenter.this.gotoMapPage();
            }

            @Override
            public void onClickCompany() {
                JobDetailPresenter.this.gotoCompanyPage();
            }

            @Override
            public void onClickContactPhone() {
                JobDetailPresenter.this.showContactPhoneOptions();
            }

            @Override
            public void onClickUrl(String url) {
                JobDetailPresenter.this.showOpenUrlDialog(url);
            }

            @Override
            public void onClickReport() {
                JobDetailPresenter.this.gotoReportPage();
            }
        });
    }

    /**
     * The analytics event is sent before the dialog, so it is counted even if the user then
     * declines to open the link.
     */
    private void showOpenUrlDialog(String url) {
        bean().analyticsDaemon.clickOpenUrlInDesc(url);
        ViewHelper.showOpenUrlDialog(activity, url);
    }

    private void gotoReportPage() {
        activity.startActivity(ReportListActivity.createIntent(activity, data.getJob()));
    }

    private void gotoCompanyPage() {
        // Opens the company page for this job's company, tagging the source as the job detail
        // page.
        Intent intent = CompanyDetailActivity.createIntent(activity, data.getJob().getCompany().getCompanyId(), "job_detail");
        activity.startActivity(intent);
    }

    private void setUpRecyclerView() {
        recyclerView.setController(jobDetailController);
    }

    private void gotoMapPage() {
        // The map page gets the location derived from the job by AddressFactory.
        Intent intent = JobDetailMapActivity.createIntent(activity, AddressFactory.getLocationFromJob(data.getJob()));
        activity.startActivity(intent);
    }

    private void showContactPhoneOptions() {
        // The two labels are kept in variables so the callback can match the tapped item by its
        // text.
        String[] items = new String[]{activity.getString(R.string.job_make_a_call), activity.getString(R.string.job_copy_phone)};

        String callString = items[0];
        String copyString = items[1];

        new MaterialDialog.Builder(activity)
                .items(items)
                .itemsCallback((dialog, view, which, text) -> {
                    // The tapped item is found by comparing its text rather than its index; call
                    // wins if both labels ever had the same text.
                    if (callString.equals(items[which])) {
                        ViewHelper.makeCall(activity, data.getJob().getContactPhone(), null);
                    } else if (copyString.equals(items[which])) {
                        ViewHelper.copyString(activity, data.getJob().getContactPhone());
                        bean().analyticsDaemon.copyString("phone");
                    }
                }).show();
    }

    private void showEmailOptions() {
        String[] items = new String[]{activity.getString(R.string.job_send_email), activity.getString(R.string.job_copy_email)};

        String sendString = items[0];
        String copyString = items[1];

        new MaterialDialog.Builder(activity)
                .items(items)
                .itemsCallback((dialog, view, which, text) -> {
                    if (sendString.equals(items[which])) {
                        ViewHelper.showEmailChooser(activity, data.getJob().getContactEmail(), null);
                    } else if (copyString.equals(items[which])) {
                        ViewHelper.copyString(activity, data.getJob().getContactEmail());
                        bean().analyticsDaemon.copyString("email");
                    }
                }).show();
    }

    private void showAddressOptions() {
        String openString = activity.getString(R.string.job_open_in_google_map);
        String copyString = activity.getString(R.string.job_copy_address);

        String[] items;
        // The open-in-map option is offered only when the job has coordinates; without them the
        // list has only the copy option at index 0, which is why the callback matches by text and
        // not by position.
        if (data.getJob().hasLatLng()) {
            items = new String[]{openString, copyString};
        } else {
            items = new String[]{copyString};
        }

        new MaterialDialog.Builder(activity)
                .items(items)
                .itemsCallback((dialog, view, which, text) -> {
                    if (openString.equals(items[which])) {
                        openInGoogleMap();
                    } else if (copyString.equals(items[which])) {
                        ViewHelper.copyString(activity, data.getJob().getWorkingAddress());
                        bean().analyticsDaemon.copyString("address");
                    }
                }).show();
    }

    private void requestFBAd() {
        // Instantiate a NativeAd object.
        nativeAd = new com.facebook.ads.NativeAd(
                applicationContext,
                "YOUR_FB_PLACEMENT_ID");

        NativeAdListener nativeAdListener = new NativeAdListener() {

            // An error here only logs; the chain has no later step, so the ad slot stays empty.
            @Override
            public void onError(Ad ad, AdError error) {
                // Ad error callback
                Timber.d("Facebook AdError:%s", error.getErrorMessage());
            }

            // Callbacks whose ad is not the current nativeAd are dropped, for example from an
            // earlier instance, or after clearFBAd has set the field to null.
            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback

                if (ad != nativeAd) {
                    return;
                }

                Timber.d("Facebook onAdLoaded ad");
                // Stored in the Facebook slot of the view-model, separate from the Google ad slot.
                data = data.updateNativeFBAd(NativeFbAdViewModel.Companion.create(nativeAd));
                updateController();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Timber.d("Facebook onAdClicked ad");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }
        };

        // To load the ad, the ad configuration has to be built first.

        com.facebook.ads.NativeAd.NativeLoadAdConfig config = nativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build();

        // The listener is attached through the load config, so callbacks can arrive only after
        // this call.
        nativeAd.loadAd(config);

        Timber.d("Request FB Ad.");
    }

    /**
     * Allows three calls to requestAdMobAd, while the counter is 0, 1 and 2; after that it only
     * logs.
     */
    private void retryAdMobAds() {
        if (adRetryCount < 3) {
            Timber.d("Retry request FB ad. count: %d .", adRetryCount);
            adRetryCount++;
            requestAdMobAd();
        } else {
            Timber.d("Reached retry limited, request other ads.");
        }
    }

    private void openInGoogleMap() {
        bean().analyticsDaemon.openMap("job_address");
        ViewHelper.openInGoogleMap(activity, AddressFactory.getLocationFromJob(data.getJob()));
    }

    /**
     * Replaces the job in the view-model and rebuilds the list, keeping any ad already loaded in
     * the view-model.
     */
    public void updateJob(Job job) {
        data = data.updateJob(job);
        updateController();
    }

    public Job getJob() {
        return data.getJob();
    }

    /**
     * Releases both ad types first, then the map rows, then lets the base class finish.
     */
    @Override
    public void onDestroy() {
        clearFBAd();
        if (googleNativeAd != null) {
            googleNativeAd.destroy();
            googleNativeAd = null;
        }

        // The map row's MapView is paused when the adapter detaches it, and destroyed after that.
        List<JobDetailMapView> mapViews = new ArrayList<>();
        // The map rows are collected before the adapter is detached, because detaching removes
        // them from the list and they could no longer be found.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            if (recyclerView.getChildAt(i) instanceof JobDetailMapView) {
                mapViews.add((JobDetailMapView) recyclerView.getChildAt(i));
            }
        }
        // Detaching the adapter pauses the map rows; only after that are they destroyed below.
        recyclerView.setAdapter(null);
        for (JobDetailMapView mapView : mapViews) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * The view is unregistered before destroy, and the field is cleared so a late onAdLoaded no
     * longer matches and is ignored.
     */
    private void clearFBAd() {
        if (nativeAd != null) {
            nativeAd.unregisterView();
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
