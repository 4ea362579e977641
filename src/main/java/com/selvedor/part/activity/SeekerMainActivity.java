/*
 * Runs the job-seeker home screen: a bottom bar switches between five pages held by a fragment
 * adapter, and deep links or mode-switch settings carried in the launch intent or a new intent are
 * sent to tabs or other screens. One event subscription updates the chat badge, the selected tab
 * and the user location, or closes the screen. When the job daemon reports it is ready, a native
 * ad is requested and its body is parsed as JSON into a full-screen ad. The ad's target page is
 * loaded in an off-screen WebView, and a dialog then shows it. The ad fields are shared by these
 * callbacks and are cleared on close, after an apply, and on destroy.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.JsonSyntaxException;
import com.selvedor.part.R;
import com.selvedor.part.app.manager.DeepLinkManager;
import com.selvedor.part.event.AppUpdateAvailableEvent;
import com.selvedor.part.event.ForceUpdateEvent;
import com.selvedor.part.event.LocationUpdatedEvent;
import com.selvedor.part.event.NotificationUnreadCountEvent;
import com.selvedor.part.event.ShowAppliedPageEvent;
import com.selvedor.part.event.SwitchToVendorModeEvent;
import com.selvedor.part.event.chat.ChatGroupsUpdatedEvent;
import com.selvedor.part.fragment.FullScreenAdDialogFragment;
import com.selvedor.part.fragment.landing.TrackedJobListFragment;
import com.selvedor.part.model.PtError;
import com.selvedor.part.model.SwitchModeSettings;
import com.selvedor.part.model.ads.FullScreenAd;
import com.selvedor.part.presenter.MainBadgeController;
import com.selvedor.part.util.AdManagerFactory;
import com.selvedor.part.util.ErrorUtils;
import com.selvedor.part.view.MainFragmentAdapter;
import com.selvedor.part.view.ViewHelper;
import com.roughike.bottombar.BottomBar;

import timber.log.Timber;

/**
 * Implements the dialog callbacks so the full-screen ad dialog can ask for the native ad view,
 * apply to a job, or close.
 */
public class SeekerMainActivity extends BaseMainActivity implements FullScreenAdDialogFragment.FullScreenAdDialogFragmentCallbacks {

    @BindView(R.id.bottomBar)
    BottomBar bottomBar;

    /**
     * Holds the tab pages by index 0 to 4, matching the bottom bar positions; onBackPressed relies
     * on index 1 being a TrackedJobListFragment.
     */
    MainFragmentAdapter fragmentAdapter;

    /**
     * Drives the unread-chat badge on the inbox tab.
     */
    MainBadgeController badgeController;

    /**
     * Kept so clearFullScreenAds can detach this activity from the dialog's callbacks.
     */
    FullScreenAdDialogFragment fullScreenAdDialogFragment;

    DeepLinkManager deepLinkManager;

    /**
     * Last loaded native ad; handed to the dialog's ad view and destroyed in onDestroy.
     */
    NativeAd nativeAd;

    /**
     * Off-screen WebView used only to load the ad's target page before the dialog opens; dropped
     * once the page finishes or destroyed with the activity.
     */
    WebView preloadWebView;

    /**
     * Parsed ad; while non-null, retryShowFullScreenAdsDialog keeps trying to show the dialog, so
     * setting it to null is what stops the ad.
     */
    FullScreenAd fullScreenAd;

    public static Intent createIntent(final Context context, final Uri deepLink) {
        return createIntent(context, deepLink, null);
    }

    public static Intent createIntent(final Context context, final SwitchModeSettings switchModeSettings) {
        return createIntent(context, null, switchModeSettings);
    }

    /**
     * Always sets CLICK_FROM_NOTIFICATION_KEY, even from the switch-mode overload; a null argument
     * leaves its extra absent, which the detect methods treat as nothing to do.
     */
    public static Intent createIntent(final Context context, final Uri deepLink, final SwitchModeSettings switchModeSettings) {
        Intent intent = new Intent(context, SeekerMainActivity.class);
        intent.putExtra("CLICK_FROM_NOTIFICATION_KEY", true);
        if (deepLink != null) {
            intent.putExtra("DEEPLINK_KEY", deepLink);
        }
        if (switchModeSettings != null) {
            intent.putExtra("SWITCH_MODE_SETTINGS", switchModeSettings);
        }
        return intent;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setUpFragments();
        setUpBottomBar();
        setUpDeepLinkManager();
        setUpBadgeController();
        setUpRxEvent();
        // Posted to the main thread's queue so intent handling and the badge reload run after
        // onCreate returns, once the bottom bar, deep link manager and badge controller exist.
        new Handler().post(() -> {
            Intent intent = getIntent();
            detectDeeplinkAndExecute(intent);
            detectSwitchModeSettingsAndExecute(intent);
            reloadBadge();
        });

        // The ad is requested once per creation and only when the job daemon allows it.
        if (bean().jobDaemon.isReadyToShow()) {
            requestDoubleClickAd();
        }
    }

    /**
     * Builds a loader for the native ad unit. A loaded ad is stored and then parsed; a failure is
     * only logged, with no retry.
     */
    private void requestDoubleClickAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this,
                "/YOUR_NETWORK_CODE/full_screen_native_ad");

        builder.forNativeAd(nativeAd -> {
            // Assign native ad object to our NativeAd instance.
            Timber.d("onNativeAdLoaded, %s", nativeAd.toString());
            this.nativeAd = nativeAd;
            showFullScreenAds(nativeAd);
        });

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Timber.d("onAdFailedToLoad, %s", loadAdError.toString());
            }
        }).build();

        // The request carries targeting built from the account, the current job filter settings
        // and whether the resume is fully filled.
        adLoader.loadAd(decorateWithTargeting(new AdManagerAdRequest.Builder()).build());

    }

    private AdManagerAdRequest.Builder decorateWithTargeting(AdManagerAdRequest.Builder builder) {
        return AdManagerFactory.Companion.decorateWithTargeting(builder, bean().accountDaemon.getAccount(), bean().jobDaemon.getFilterSettings(), bean().accountDaemon.isResumeAllFilled());
    }

    /**
     * The ad body must be JSON for FullScreenAd. Malformed JSON is logged and the ad is ignored,
     * and a null parse result shows nothing.
     */
    private void showFullScreenAds(final NativeAd nativeAd) {
        String data = nativeAd.getBody();
        try {
            fullScreenAd = bean().gson.fromJson(data, FullScreenAd.class);
            Timber.d("Full screen ad: %s", fullScreenAd);

            if (fullScreenAd != null) {
                preloadWebContentAndShow(fullScreenAd.getTargetURL());
            }
        } catch (JsonSyntaxException exception) {
            Timber.d("Decode full screen ad failed:%s", data);
        }
    }

    /**
     * The dialog is not opened directly: it opens from onPageFinished after the target page has
     * loaded, and the WebView reference is released afterwards.
     */
    private void preloadWebContentAndShow(String loadUrl) {
        preloadWebView = new WebView(this);
        preloadWebView.loadUrl(loadUrl);
        preloadWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                retryShowFullScreenAdsDialog();
                preloadWebView = null;
            }
        });
    }

    /**
     * show commits a fragment transaction, which throws IllegalStateException once the activity
     * state is saved. The error is only logged, because fullScreenAd stays set and
     * onResumeFragments tries again.
     */
    private void showFullScreenAdsDialog(String url) {
        Timber.d("showFullScreenAdsDialog, url:%s", url);
        try {
            fullScreenAdDialogFragment = FullScreenAdDialogFragment.newInstance(url);
            fullScreenAdDialogFragment.setCallbacks(this);
            fullScreenAdDialogFragment.show(getSupportFragmentManager(), "FullScreenAdDialogFragment");
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Timber.e(e);
        }

    }

    /**
     * The success and error handlers read fullScreenAd for their messages. doAfterTerminate clears
     * it only after they run, so the ad is still available when they need it.
     */
    private void silentApplyJob(String jobId) {
        bind(bean().jobDaemon.silentApplyJob(jobId))
                .doAfterTerminate(() -> clearFullScreenAds())
                .subscribe(
                        appliedJobs -> {
                            ViewHelper.showApplySuccess(getFragmentContainer(), fullScreenAd.getSuccessMessage());
                        },
                        this::handleSilentApplyError
                );
    }

    /**
     * An error decoded with key "already_applied" shows the ad's failed message. Any other error,
     * or one that cannot be decoded, shows the generic error.
     */
    private void handleSilentApplyError(Throwable throwable) {
        PtError error = ErrorUtils.decodeError(throwable);
        if (error != null && "already_applied".equals(error.getErrorKey())) {
            ViewHelper.showAlert(this, fullScreenAd.getFailedMessage());
        } else {
            ViewHelper.showError(this, throwable);
        }
    }

    private View getFragmentContainer() {
        return findViewById(R.id.fragmentContainer);
    }

    /**
     * A new intent to the running activity gets the same deep link and switch-mode handling as
     * launch, without the badge reload.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.d("onNewIntent %s", intent);
        detectDeeplinkAndExecute(intent);
        detectSwitchModeSettingsAndExecute(intent);
    }

    @Override
    protected void onUserLoggedOut() {
        super.onUserLoggedOut();
        reloadBadge();
    }

    /**
     * Retries the ad dialog when fragments resume, for example after a show that threw because the
     * state had already been saved.
     */
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        Timber.d("onResumeFragments");
        retryShowFullScreenAdsDialog();
    }

    /**
     * Opens the dialog only while an ad is pending and no fragment with the dialog tag exists, so
     * the page-finished callback and a resume never stack two dialogs.
     */
    private void retryShowFullScreenAdsDialog() {
        if (fullScreenAd != null && getSupportFragmentManager().findFragmentByTag("FullScreenAdDialogFragment") == null) {
            showFullScreenAdsDialog(fullScreenAd.getTargetURL());
        }
    }

    @Override
    public void onBackPressed() {
        Timber.d("onBackPressed");
        //若当前是跟踪页面(编辑模式)，则先返回至普通模式
        if (1 == bottomBar.getCurrentTabPosition()) {
            // Cast assumes adapter index 1 is the tracked-jobs page.
            TrackedJobListFragment fragment = (TrackedJobListFragment) fragmentAdapter.getFragment(1);
            if (fragment.isDeleteButtonShown()) {
                fragment.clearSelection();
            } else {
                bottomBar.selectTabAtPosition(0);
            }
            //若当前不在主页，则先返回主页
        } else if (bottomBar.getCurrentTabPosition() != 0) {
            bottomBar.selectTabAtPosition(0);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Logged-out users get a zero chat badge. An event is always posted afterwards so subscribers
     * refresh the notification unread count.
     */
    private void reloadBadge() {
        if (bean().accountDaemon.isLoggedIn()) {
            badgeController.setChatBadge(bean().chatDaemon.getUnreadMessageCount());
        } else {
            badgeController.setChatBadge(0);
        }


        bean().postRxEvent(new NotificationUnreadCountEvent());
    }

    /**
     * Only the inbox tab is given to the badge controller; the two other slots are passed as null.
     */
    private void setUpBadgeController() {
        badgeController = new MainBadgeController(this,
                bottomBar.getTabWithId(R.id.tab_seeker_inbox), null, null);
    }


    /**
     * Applies settings from a mode switch: select the default tab, then hand any embedded deep
     * link to the deep link manager.
     */
    private void detectSwitchModeSettingsAndExecute(Intent intent) {
        SwitchModeSettings settings = intent.getParcelableExtra("SWITCH_MODE_SETTINGS");
        if (settings == null) {
            return;
        }
        // Removed from the activity's own intent so later reads of that intent no longer see these
        // settings.
        getIntent().removeExtra("SWITCH_MODE_SETTINGS");
        //selects default tab index
        if (settings.getDefaultIndex() != bottomBar.getCurrentTabPosition()) {
            bottomBar.selectTabAtPosition(settings.getDefaultIndex());
        }

        String deepLink = settings.getDeepLink();
        if (deepLink != null) {
            deepLinkManager.handleDeepLink(deepLink);
        }

    }

    /**
     * Same pattern as the switch-mode settings: read the Uri extra, remove it from the activity
     * intent, then pass its string form to the deep link manager.
     */
    private void detectDeeplinkAndExecute(Intent intent) {
        Timber.d("detectDeeplinkAndExecute");
        Uri deepLink = intent.getParcelableExtra("DEEPLINK_KEY");
        if (deepLink != null) {
            Timber.d("Found deeplink = %s", deepLink.toString());
            getIntent().removeExtra("DEEPLINK_KEY");
            deepLinkManager.handleDeepLink(deepLink.toString());
        } else {
            Timber.d("No deeplink.");
        }
    }

    /**
     * Shown for deep links this build does not recognise; the positive button opens the app's
     * Google Play page.
     */
    private void showUpgradeAppDialog() {
        new MaterialDialog.Builder(this)
                .title(R.string.system_report_title)
                .content(R.string.notification_unknown_deeplink_update_hint)
                .positiveText(R.string.upgrade_app)
                .onPositive((dialog1, which) -> ViewHelper.openGooglePlay(SeekerMainActivity.this))
                .negativeText(R.string.cancel)
                .show();
    }

    /**
     * Seeker-side routing of deep links. The employer-only targets do nothing, and vendor
     * invitations switch mode with tab index 2 and the original link packed into
     * SwitchModeSettings.
     */
    private void setUpDeepLinkManager() {
        deepLinkManager = new DeepLinkManager(this, new DeepLinkManager.DeepLinkManagerCallbacks() {
            @Override
            public void onClickViewJob(String jobId, String deepLink) {
                startActivity(JobDetailActivity.createIntent(SeekerMainActivity.this, jobId, "deeplink"));
            }

            @Override
            public void onClickViewJobCandidates(String jobId, String deepLink) {
                //do nothing
            }

            @Override
            public void onClickViewInvitations(String deepLink, boolean isVendor) {
                // Vendor invitation links are ignored in this handler.
                if (!isVendor) {
                    startActivity(SeekerMyInvitationActivity.Companion.createIntent(SeekerMainActivity.this, "notifications"));
                }
            }

            @Override
            public void onClickViewMyJob(String jobId, String deepLink) {
                //do nothing
            }

            @Override
            public void onClickViewMyJobs(String deepLink) {
                //do nothing
            }

            @Override
            public void onClickHttpLink(String deepLink) {
                ViewHelper.openUrl(SeekerMainActivity.this, deepLink);
            }

            @Override
            public void onClickUnknownDeepLink(String deepLink) {
                showUpgradeAppDialog();
            }


            @Override
            public void onClickViewMyCompanies(String deepLink) {
                //do nothing
            }

            // Applied-job links and chat links only switch tabs here: tab 2 and tab 3.
            @Override
            public void onClickAppliedJob(String deepLink) {
                selectAppliedJobListTab();
            }

            @Override
            public void onClickChatGroup(String groupId) {
                selectChatGroupListTab();
            }

            @Override
            public void onClickEmployerInvitationTutorialLink(String deepLink) {
                bean().accountDaemon.switchMode(SeekerMainActivity.this, new SwitchModeSettings(2, deepLink), "deep_link");
            }

            @Override
            public void onClickInvitationWithId(String id, String deepLink, boolean isVendor) {
                if (isVendor) {
                    bean().accountDaemon.switchMode(SeekerMainActivity.this, new SwitchModeSettings(2, deepLink), "deep_link");
                } else {
                    startActivity(InvitationDetailActivity.Companion.createIntent(SeekerMainActivity.this, false, id));
                }
            }

        });
    }


    /**
     * Each tab id maps to the same adapter index in both listeners, so the order in these switches
     * must match the adapter's page order.
     */
    private void setUpBottomBar() {
        // Reselecting a tab scrolls its page to the top
        bottomBar.setOnTabReselectListener(tabId -> {
            switch (tabId) {
                case R.id.tab_job_list:
                    scrollToTop(0);
                    break;
                case R.id.tab_tracked:
                    scrollToTop(1);
                    break;
                case R.id.tab_applied:
                    scrollToTop(2);
                    break;
                case R.id.tab_seeker_inbox:
                    scrollToTop(3);
                    break;
                case R.id.tab_seeker_profile:
                    scrollToTop(4);
                    break;
            }
        });


        // Selecting a tab records an analytics event and then swaps the page. The false argument
        // keeps the listener from firing for the tab selected at start.
        bottomBar.setOnTabSelectListener(tabId -> {
            switch (tabId) {
                case R.id.tab_job_list:
                    bean().analyticsDaemon.clickTab("job_list");
                    changeFragmentToIndex(0);
                    break;
                case R.id.tab_tracked:
                    bean().analyticsDaemon.clickTab("tracked_jobs");
                    changeFragmentToIndex(1);
                    break;
                case R.id.tab_applied:
                    bean().analyticsDaemon.clickTab("applied_jobs");
                    changeFragmentToIndex(2);
                    break;
                case R.id.tab_seeker_inbox:
                    bean().analyticsDaemon.clickTab("seeker_chat_groups");
                    changeFragmentToIndex(3);
                    break;
                case R.id.tab_seeker_profile:
                    bean().analyticsDaemon.clickTab("seeker_page");
                    changeFragmentToIndex(4);
                    break;
            }
        }, false);

        // Colour for unselected tabs.
        bottomBar.setInActiveTabColor(ContextCompat.getColor(this, R.color.bottomBarInactiveColor));
    }


    private void scrollToTop(int tabIndex) {
        fragmentAdapter.getFragment(tabIndex).scrollToTop();
    }


    private void changeFragmentToIndex(int index) {
        fragmentAdapter.changeToIndex(index);
    }

    private void setUpFragments() {
        fragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager());
    }

    /**
     * One subscription covers six event types and dispatches by instanceof. A switch to vendor
     * mode finishes this activity, and a forced update passes the minimal version to the update
     * screen.
     */
    private void setUpRxEvent() {
        bind(bean().getSubject(
                ChatGroupsUpdatedEvent.class,
                ShowAppliedPageEvent.class,
                AppUpdateAvailableEvent.class,
                ForceUpdateEvent.class,
                LocationUpdatedEvent.class,
                SwitchToVendorModeEvent.class
        )).subscribe(baseRxEvent -> {
            if (baseRxEvent instanceof ShowAppliedPageEvent) {
                selectAppliedJobListTab();
            } else if (baseRxEvent instanceof ForceUpdateEvent) {
                showForceUpdateActivity(((ForceUpdateEvent) baseRxEvent).getMinimalVersion());
            } else if (baseRxEvent instanceof ChatGroupsUpdatedEvent) {
                // Refreshes the badge from the chat daemon's count whenever chat groups change,
                // without checking login the way reloadBadge does.
                badgeController.setChatBadge(bean().chatDaemon.getUnreadMessageCount());
            } else if (baseRxEvent instanceof LocationUpdatedEvent) {
                Location location = ((LocationUpdatedEvent) baseRxEvent).getData().getLocation();
                bean().accountDaemon.updateUserLocation(location);
            } else if (baseRxEvent instanceof SwitchToVendorModeEvent) {
                finish();
            }
        });
    }

    private void selectAppliedJobListTab() {
        bottomBar.selectTabAtPosition(2);

    }

    private void selectChatGroupListTab() {
        bottomBar.selectTabAtPosition(3);
    }


    /**
     * Called by the dialog once its ad view exists. After clearFullScreenAds the ad is null and
     * the view is left unset.
     */
    @Override
    public void onNativeAdViewCreated(NativeAdView adView) {
        if (nativeAd != null) {
            adView.setNativeAd(nativeAd);
        }
    }

    /**
     * Starts the apply before dismissing; dismissAllowingStateLoss avoids the exception a normal
     * dismiss throws after the state is saved.
     */
    @Override
    public void onClickApplyJob(FullScreenAdDialogFragment fragment, String jobId) {
        Timber.d("Apply job directly, jobId: %s", jobId);
        silentApplyJob(jobId);
        fragment.dismissAllowingStateLoss();
    }

    /**
     * Closing drops all ad state, so retryShowFullScreenAdsDialog will not reopen the dialog.
     */
    @Override
    public void onClickClose(FullScreenAdDialogFragment fragment) {
        fragment.dismissAllowingStateLoss();
        clearFullScreenAds();
    }

    /**
     * Detaches the callbacks so a lingering dialog instance cannot call back into this activity.
     * Nulling fullScreenAd ends the retries, but the native ad itself is only destroyed in
     * onDestroy.
     */
    private void clearFullScreenAds() {
        nativeAd = null;
        if (fullScreenAdDialogFragment != null) {
            fullScreenAdDialogFragment.setCallbacks(null);
            fullScreenAdDialogFragment = null;
        }
        fullScreenAd = null;
    }

    /**
     * Releases the preload WebView and the native ad before dropping the references, then clears
     * the remaining ad state.
     */
    @Override
    protected void onDestroy() {
        if (preloadWebView != null) {
            preloadWebView.destroy();
            preloadWebView = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = null;
        clearFullScreenAds();
        super.onDestroy();
    }
}
