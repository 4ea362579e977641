/*
 * Shows the seeker's notification list and turns a tapped notification's deep link into
 * navigation. onCreate binds the views and builds NotificationPresenter over the list, refresh
 * layout, empty text and progress bar. It then builds DeepLinkManager, and only after that asks
 * the presenter to load notifications. A tapped link travels from the presenter's callback to
 * DeepLinkManager.handleDeepLink, which calls back into the anonymous DeepLinkManagerCallbacks
 * here. Seeker targets open a screen directly, vendor targets show a dialog offering a switch to
 * vendor mode, and links the manager cannot map show an upgrade prompt.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.app.manager.DeepLinkManager;
import com.selvedor.part.model.SwitchModeSettings;
import com.selvedor.part.presenter.NotificationPresenter;
import com.selvedor.part.view.ViewHelper;
import com.selvedor.part.view.custom.WorknowSwipeRefreshLayout;

public class SeekerNotificationActivity extends BaseAppCompatActivity {
    /**
     * Created in setUpPresenter; its callback is the only path from a tapped notification to the
     * deep link manager below.
     */
    NotificationPresenter       presenter;
    /**
     * Assigned after the presenter. The presenter's callback reads this field when a link is
     * tapped, not when the callback is registered, so the order in onCreate holds as long as no
     * tap arrives before setUpDeepLinkManager returns.
     */
    DeepLinkManager             deepLinkManager;
    @BindView(R.id.recyclerView) RecyclerView               recyclerView;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.swipeRefreshLayout) WorknowSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progressBar) ProgressBar             progressBar;
    @BindView(R.id.emptyTextView) TextView               emptyTextView;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SeekerNotificationActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeker_notification);
        // Bind after setContentView, since the binding looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);
        setUpToolbar();
        setUpPresenter();
        setUpDeepLinkManager();
        // Loading starts only after both the presenter and the deep link manager exist, so a tap
        // on any loaded item has a handler.
        this.presenter.initNotifications();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including the first one right after onCreate, so the read marking
        // repeats whenever the user comes back to this screen.
        this.presenter.readAllNotification();
    }

    private void setUpDeepLinkManager() {
        this.deepLinkManager = new DeepLinkManager(this, new DeepLinkManager.DeepLinkManagerCallbacks() {
            @Override
            public void onClickViewInvitations(final String deepLink, final boolean isVendor) {
                // Invitations differ by mode. A vendor link needs a mode switch first, while a
                // seeker link opens the seeker invitation list with "notifications" as its source.
                if (isVendor) {
                    showChangeModeHint(deepLink);
                } else {
                    SeekerNotificationActivity.this.startActivity(SeekerMyInvitationActivity.Companion.createIntent(SeekerNotificationActivity.this, "notifications"));
                }
            }

            @Override
            public void onClickAppliedJob(final String deepLink) {
                // deepLink is not used for this target.
                SeekerNotificationActivity.this.startActivity(AppliedJobsActivity.createIntent(SeekerNotificationActivity.this, ""));
            }

            @Override
            public void onClickViewJob(final String jobId, final String deepLink) {
                final Intent intent = JobDetailActivity.createIntent(SeekerNotificationActivity.this, jobId, "notification");
                SeekerNotificationActivity.this.startActivity(intent);
            }

            @Override
            public void onClickViewJobCandidates(final String jobId, final String deepLink) {
                // Candidates, my jobs, my job, my companies and the employer tutorial all get the
                // same handling: each of these callbacks only offers the mode switch and passes
                // the tapped link on to switchMode.
                showChangeModeHint(deepLink);
            }

            @Override
            public void onClickViewMyJobs(final String deepLink) {
                showChangeModeHint(deepLink);
            }

            @Override
            public void onClickViewMyJob(final String jobId, final String deepLink) {
                showChangeModeHint(deepLink);
            }

            @Override
            public void onClickViewMyCompanies(final String deepLink) {
                showChangeModeHint(deepLink);
            }

            @Override
            public void onClickChatGroup(final String groupId) {
                //Do nothing.
            }

            @Override
            public void onClickHttpLink(final String deepLink) {
                // Plain http links leave the app's own navigation and go to ViewHelper.openUrl.
                ViewHelper.openUrl(SeekerNotificationActivity.this, deepLink);
            }

            @Override
            public void onClickUnknownDeepLink(final String deepLink) {
                // Reached for links DeepLinkManager cannot map to any callback above; the dialog
                // treats them as needing a newer app version.
                showUpgradeAppDialog();
            }

            @Override
            public void onClickInvitationWithId(final String id, final String deepLink, final boolean isVendor) {
                // Same split as onClickViewInvitations, except that a seeker opens the single
                // invitation by its id.
                if (isVendor) {
                    showChangeModeHint(deepLink);
                } else {
                    SeekerNotificationActivity.this.startActivity(InvitationDetailActivity.Companion.createIntent(SeekerNotificationActivity.this, false, id));
                }
            }

            @Override
            public void onClickEmployerInvitationTutorialLink(final String deepLink) {
                showChangeModeHint(deepLink);
            }
        });
    }

    private void showUpgradeAppDialog() {
        new MaterialDialog
                .Builder(this)
                .title(R.string.system_report_title)
                .content(R.string.notification_unknown_deeplink_update_hint)
                .positiveText(R.string.upgrade_app)
                .onPositive((dialog, which) -> {
                    // Accepting calls ViewHelper.openGooglePlay; the negative button only closes
                    // the dialog.
                    ViewHelper.openGooglePlay(this);
                })
                .negativeText(R.string.cancel)
                .show();
    }

    private void showChangeModeHint(final String deepLink) {
        new MaterialDialog
                .Builder(this)
                .title(R.string.system_report_title)
                .content(R.string.seeker_change_to_vendor_desc)
                .positiveText(R.string.settings_change_to_vendor_mode)
                .onPositive((dialog, which) -> switchMode(deepLink))
                .negativeText(R.string.cancel)
                .show();
    }

    /**
     * The tapped link is handed to accountDaemon with "notification" as the source.
     * Nothing happens unless the user accepts the dialog.
     */
    private void switchMode(final String deepLink) {
        // The first argument is passed as 0 and the tapped link as the second; the switch itself
        // and what becomes of the link are left to accountDaemon.
        final SwitchModeSettings destination = new SwitchModeSettings(
                0,
                deepLink);
        bean().accountDaemon.switchMode(this, destination, "notification");
    }

    private void setUpPresenter() {
        this.presenter = new NotificationPresenter(this, this.recyclerView, this.swipeRefreshLayout, this.emptyTextView, this.progressBar);
        // The lambda reads deepLinkManager at tap time, so it sees the instance created in the
        // next onCreate step.
        this.presenter.setCallbacks(deepLink -> this.deepLinkManager.handleDeepLink(deepLink));
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the superclass tears the activity down.
        this.presenter.onDestroy();
        super.onDestroy();
    }

    private void setUpToolbar() {
        this.toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
        // The navigation arrow behaves exactly like the system back key.
        this.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        this.toolbar.setTitle(R.string.detail_title);
    }
}
