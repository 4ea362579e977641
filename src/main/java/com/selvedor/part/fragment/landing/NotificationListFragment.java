/*
 * Landing tab that shows the user's notifications, or a log-in hint when logged out. A
 * NotificationPresenter owns the list, refresh layout, empty text and progress bar. Each tapped
 * notification's link goes to a DeepLinkManager whose callbacks open screens, post page events,
 * open URLs, or offer a mode switch. The presenter refreshes when a GCM notification event
 * arrives, and its readAllNotification runs whenever the tab is shown again.
 */
package com.selvedor.part.fragment.landing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.activity.CandidateListActivity;
import com.selvedor.part.activity.InvitationDetailActivity;
import com.selvedor.part.activity.LogInAndSignUpActivity;
import com.selvedor.part.activity.MyCompaniesActivity;
import com.selvedor.part.app.manager.DeepLinkManager;
import com.selvedor.part.app.subject.GCMSubject;
import com.selvedor.part.event.ReceivedGCMNotificationEvent;
import com.selvedor.part.event.ShowInvitationPageEvent;
import com.selvedor.part.event.ShowPostedJobsPageEvent;
import com.selvedor.part.model.SwitchModeSettings;
import com.selvedor.part.presenter.NotificationPresenter;
import com.selvedor.part.view.ToolbarBadgeButton;
import com.selvedor.part.view.ViewHelper;
import com.selvedor.part.view.custom.LogInHintView;
import com.selvedor.part.view.custom.WorknowSwipeRefreshLayout;

import timber.log.Timber;

public class NotificationListFragment extends BaseLandingFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    WorknowSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.logInHintLayout)
    LogInHintView logInHintView;
    @BindView(R.id.emptyTextView)
    TextView emptyTextView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set in onCreateView after the presenter; the presenter's link callback reads this field only
     * when a link is tapped, so the later assignment is still seen.
     */
    DeepLinkManager deepLinkManager;
    /**
     * Created in onCreateView and used by onViewCreated, onHiddenChanged and onDestroy, which all
     * assume it is set.
     */
    NotificationPresenter presenter;

    public static NotificationListFragment newInstance() {
        return new NotificationListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_list, container, false);
        ButterKnife.bind(this, view);

        // setUpPresenter needs the bound views, so every setup step follows ButterKnife.bind;
        // setUpRxEvent comes after the presenter it refreshes.
        setUpToolbar();
        setUpPresenter();
        setUpDeepLinkManager();
        setUpLogInHintView();
        setUpRxEvent();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Logged-in users get the list loaded through initNotifications; others get the hint.
        if (bean().accountDaemon.isLoggedIn()) {
            showLoggedInUI();
        } else {
            showIdleUI();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the tab becomes visible again, the presenter's readAllNotification runs;
        // hiding the tab does nothing.
        if (!hidden) {
            presenter.readAllNotification();
        }
    }

    @Override
    protected void onUserLoggedIn() {
        super.onUserLoggedIn();
        showLoggedInUI();
    }

    @Override
    protected void onUserLoggedOut() {
        super.onUserLoggedOut();
        showIdleUI();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    private void showUpgradeAppDialog() {
        // Shown for unknown deep links, offering an app upgrade or cancel.
        new MaterialDialog.Builder(requireContext())
                .title(R.string.system_report_title)
                .content(R.string.notification_unknown_deeplink_update_hint)
                .positiveText(R.string.upgrade_app)
                .onPositive(((dialog, which) -> ViewHelper.openGooglePlay(requireContext())))
                .negativeText(R.string.cancel)
                .show();
    }

    private void setUpDeepLinkManager() {
        deepLinkManager = new DeepLinkManager(requireActivity(), new DeepLinkManager.DeepLinkManagerCallbacks() {
            @Override
            public void onClickInvitationWithId(String id, String deepLink, boolean isVendor) {
                // Only employer invitation links open directly. For job seeker ones the user is
                // offered a mode switch first.
                if (isVendor) {
                    startActivity(InvitationDetailActivity.Companion.createIntent(requireContext(), true, id));
                } else {
                    showChangeModeHint(deepLink);
                }
            }

            @Override
            public void onClickHttpLink(String deepLink) {
                ViewHelper.openUrl(requireContext(), deepLink);
            }

            @Override
            public void onClickViewInvitations(String deepLink, boolean isVendor) {
                // Vendor users reach the invitations page through a posted
                // ShowInvitationPageEvent; others first see the mode-switch prompt.
                if (isVendor) {
                    bean().postRxEvent(new ShowInvitationPageEvent());
                } else {
                    showChangeModeHint(deepLink);
                }
            }

            @Override
            public void onClickChatGroup(String groupId) {

            }

            @Override
            public void onClickUnknownDeepLink(String deepLink) {
                showUpgradeAppDialog();
            }

            @Override
            public void onClickAppliedJob(String deepLink) {
                // Applied-job and view-job links always go through the mode-switch prompt,
                // whatever the job ID; the link reaches switchMode if the user accepts.
                showChangeModeHint(deepLink);
            }

            @Override
            public void onClickViewJob(String jobId, String deepLink) {
                showChangeModeHint(deepLink);
            }

            @Override
            public void onClickViewJobCandidates(String jobId, String deepLink) {
                // Both the candidates link and the single-job link open the candidate list for
                // jobId.
                startActivity(CandidateListActivity.createIntent(getActivity(), jobId));
            }

            @Override
            public void onClickViewMyJobs(String deepLink) {
                // Posts an event instead of starting an activity; the page switch is left to
                // whatever subscribes.
                bean().postRxEvent(new ShowPostedJobsPageEvent());
            }

            @Override
            public void onClickViewMyJob(String jobId, String deepLink) {
                startActivity(CandidateListActivity.createIntent(getActivity(), jobId));
            }

            @Override
            public void onClickViewMyCompanies(String deepLink) {
                startActivity(MyCompaniesActivity.createIntent(getActivity()));
            }

            @Override
            public void onClickEmployerInvitationTutorialLink(String deepLink) {
                ViewHelper.showEmployerInvitationTutorial(requireActivity());
            }
        });
    }

    private void setUpPresenter() {
        // The presenter receives the bound views directly and, for a tapped notification, hands
        // its link to deepLinkManager.
        presenter = new NotificationPresenter(getActivity(), recyclerView, swipeRefreshLayout, emptyTextView, progressBar);
        presenter.setCallbacks(link -> deepLinkManager.handleDeepLink(link));
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.tabBar_notification_title);
    }

    private void setUpRxEvent() {
        bind(GCMSubject.getInstance().getSubject(ReceivedGCMNotificationEvent.class)).
                subscribe(event -> {
                    if (event instanceof ReceivedGCMNotificationEvent) {
                        Timber.d("Received GCM, refresh notification now.");
                        presenter.refreshNotification(null);
                    }
                });
    }

    private void showChangeModeHint(String deepLink) {
        // Accepting the prompt switches mode and carries the tapped deep link along; cancel
        // changes nothing.
        new MaterialDialog.Builder(getActivity()).
                title(R.string.system_report_title).
                content(R.string.vendor_change_to_seeker_desc).
                positiveText(R.string.settings_change_to_seeker_mode).
                onPositive((dialog, which) -> switchMode(deepLink)).
                negativeText(R.string.cancel).
                show();
    }

    private void switchMode(String deepLink) {
        // The tapped link is passed along with the default tab index 0. "notification"
        // labels where the switch started.
        SwitchModeSettings settings = new SwitchModeSettings(0, deepLink);
        bean().accountDaemon.switchMode(getActivity(), settings, "notification");
    }

    private void showIdleUI() {
        // Logged out: pull-to-refresh is disabled and the empty text hidden so only the hint
        // shows, then the presenter redraws its view.
        swipeRefreshLayout.setEnabled(false);
        logInHintView.setVisibility(View.VISIBLE);
        emptyTextView.setVisibility(View.GONE);

        presenter.updateView();
    }

    private void showLoggedInUI() {
        // Logged in: refresh is re-enabled, the hint hidden, and initNotifications loads the list;
        // the empty text is left to the presenter.
        swipeRefreshLayout.setEnabled(true);
        logInHintView.setVisibility(View.GONE);

        presenter.initNotifications();
    }

    private void setUpLogInHintView() {
        logInHintView.setActionButtonClickListener(view -> {
            startActivity(LogInAndSignUpActivity.createIntent(getActivity(), "apply_list"));
        });
    }

    @Override
    public RecyclerView targetRecyclerView() {
        return recyclerView;
    }

    @Override
    public ToolbarBadgeButton notificationButton() {
        // This tab has neither a badge button nor a search bar, so both accessors return null.
        return null;
    }

    @Override
    public LinearLayout searchView() {
        return null;
    }
}
