/*
 * Runs the vendor-mode main screen around a bottom bar. Selecting a tab switches fragments through
 * VendorMainFragmentAdapter, and reselecting a tab scrolls that fragment to the top. A
 * DeepLinkManager turns deep links into tab changes or new screens. A MainBadgeController keeps
 * the chat, notification and invitation badges in step with login state and with events from the
 * app's Rx event bus. Deep links and mode-switch settings arrive as intent extras; they are
 * handled after onCreate and on each new intent, then removed from the activity's intent. The
 * setup order in onCreate matters, because reloadBadge and the posted intent handling use the
 * badge controller and deep link manager built before them.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.app.manager.DeepLinkManager;
import com.selvedor.part.event.AppUpdateAvailableEvent;
import com.selvedor.part.event.ForceUpdateEvent;
import com.selvedor.part.event.InviteCandidateSuccessEvent;
import com.selvedor.part.event.NotificationUnreadCountEvent;
import com.selvedor.part.event.ShowInvitationPageEvent;
import com.selvedor.part.event.ShowPostedJobsPageEvent;
import com.selvedor.part.event.SwitchToSeekerModeEvent;
import com.selvedor.part.event.chat.ChatGroupsUpdatedEvent;
import com.selvedor.part.model.SwitchModeSettings;
import com.selvedor.part.presenter.MainBadgeController;
import com.selvedor.part.view.VendorMainFragmentAdapter;
import com.selvedor.part.view.ViewHelper;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;

import timber.log.Timber;

public class VendorMainActivity extends BaseMainActivity {

  @BindView(R.id.bottomBar) BottomBar bottomBar;

  VendorMainFragmentAdapter fragmentAdapter;
  DeepLinkManager deepLinkManager;
  MainBadgeController badgeController;

  public static Intent createIntent(Context context, Uri deeplink) {
    return createIntent(context, deeplink, null);
  }

  public static Intent createIntent(Context context, SwitchModeSettings switchModeSettings) {
    return createIntent(context, null, switchModeSettings);
  }

  /**
   * Every intent from these factories sets CLICK_FROM_NOTIFICATION_KEY to true, even one opened
   * for a mode switch; a null deep link or null settings is simply not added.
   */
  public static Intent createIntent(Context context, Uri deeplink, SwitchModeSettings switchModeSettings) {
    Intent intent = new Intent(context, VendorMainActivity.class);
    intent.putExtra("CLICK_FROM_NOTIFICATION_KEY", true);
    if (deeplink != null) {
      intent.putExtra("DEEPLINK_KEY", deeplink);
    }
    if (switchModeSettings != null) {
      intent.putExtra("SWITCH_MODE_SETTINGS", switchModeSettings);
    }
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_vendor_main);
    ButterKnife.bind(this);
    setUpFragments();
    setUpBottomBar();
    setUpDeepLinkManager();
    setUpBadgeController();
    setUpRxEvent();
    reloadBadge();

    // Posting to the handler runs the intent handling after onCreate returns, once every setup
    // call above has completed, so tab selections and deep links act on a ready bottom bar and
    // adapter.
    new Handler().post(() -> {
      detectDeeplinkAndExecute(getIntent());
      detectSwitchModeSettingsAndExecute(getIntent());
    });
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    Timber.d("onNewIntent %s", intent);
    // The deep link and the mode-switch settings are read from the new intent.
    detectDeeplinkAndExecute(intent);
    detectSwitchModeSettingsAndExecute(intent);
  }

  @Override protected void onUserLoggedOut() {
    super.onUserLoggedOut();
    reloadBadge();
  }

  /**
   * Back first returns to tab 0 and runs the default behaviour only from tab 0: from tab 4, one
   * press selects tab 0 and a second press leaves.
   */
  @Override public void onBackPressed() {
    if (bottomBar.getCurrentTabPosition() != 0) {
      bottomBar.selectTabAtPosition(0);
    } else {
      super.onBackPressed();
    }
  }

  /**
   * When logged out, the chat and notification badges are set to 0 instead of being read from the
   * daemons; the invitation badge is not touched here.
   */
  private void reloadBadge() {
    if (bean().accountDaemon.isLoggedIn()) {
      badgeController.setChatBadge(bean().chatDaemon.getUnreadMessageCount());
      badgeController.setNotificationBadge(bean().accountDaemon.notificationManager.getBadge());
    } else {
      badgeController.setChatBadge(0);
      badgeController.setNotificationBadge(0);
    }
  }

  private void setUpBadgeController() {
    // Takes the inbox, invitation-management and notification tab views, so the bottom bar must
    // already be bound.
    badgeController =
        new MainBadgeController(this, bottomBar.getTabWithId(R.id.tab_inbox), bottomBar.getTabWithId(R.id.tab_invitation_management),
            bottomBar.getTabWithId(R.id.tab_notification));
  }

  /**
   * Settings in the intent select their defaultIndex tab only when it differs from the current
   * tab, then pass any deep link on to the manager. For example, SwitchModeSettings(2, link) lands
   * on tab 2 and then handles link.
   */
  private void detectSwitchModeSettingsAndExecute(Intent intent) {
    SwitchModeSettings settings = intent.getParcelableExtra("SWITCH_MODE_SETTINGS");
    if (settings != null) {
      // The extra is removed from the activity's own intent so the same settings are not applied
      // again.
      getIntent().removeExtra("SWITCH_MODE_SETTINGS");
      if (settings.getDefaultIndex() != bottomBar.getCurrentTabPosition()) {
        bottomBar.selectTabAtPosition(settings.getDefaultIndex());
      }

      if (settings.getDeepLink() != null) {
        deepLinkManager.handleDeepLink(settings.getDeepLink());
      }
    }
  }

  private void showUpgradeAppDialog() {
    new MaterialDialog.Builder(this).title(R.string.system_report_title)
        .content(R.string.notification_unknown_deeplink_update_hint)
        .positiveText(R.string.upgrade_app)
        .onPositive((dialog, which) -> ViewHelper.openGooglePlay(this))
        .negativeText(R.string.cancel)
        .show();
  }

  private void setUpDeepLinkManager() {
    deepLinkManager = new DeepLinkManager(this, new DeepLinkManager.DeepLinkManagerCallbacks() {

      @Override public void onClickInvitationWithId(String id, String deepLink, boolean isVendor) {
        // Job seeker invitation links are handed, with the link, to a mode switch that opens on
        // tab index 2 in the target mode, not shown here.
        if (!isVendor) {
          bean().accountDaemon.switchMode(VendorMainActivity.this, new SwitchModeSettings(2, deepLink), "deep_link");
          return;
        }
        // A vendor invitation selects tab 2 and then opens that invitation's detail screen on top.
        bottomBar.selectTabAtPosition(2);
        startActivity(InvitationDetailActivity.Companion.createIntent(VendorMainActivity.this, true, id));
      }

      @Override public void onClickEmployerInvitationTutorialLink(String deepLink) {
        ViewHelper.showEmployerInvitationTutorial(VendorMainActivity.this);
      }

      @Override public void onClickHttpLink(String deepLink) {
        ViewHelper.openUrl(VendorMainActivity.this, deepLink);
      }

      @Override public void onClickUnknownDeepLink(String deepLink) {
        showUpgradeAppDialog();
      }

      // Some links only change tabs: invitations go to tab 2, and applied or viewed jobs go to tab
      // 3; the job id and link are not used.
      @Override public void onClickViewInvitations(String deepLink, boolean isVendor) {
        bottomBar.selectTabAtPosition(2);
      }

      @Override public void onClickAppliedJob(String deepLink) {
        bottomBar.selectTabAtPosition(3);
      }

      @Override public void onClickViewJob(String jobId, String deepLink) {
        bottomBar.selectTabAtPosition(3);
      }

      // Both a job's candidates and one of my jobs open the candidate list for the given job id.
      @Override public void onClickViewJobCandidates(String jobId, String deepLink) {
        showCandidateList(jobId);
      }

      @Override public void onClickViewMyJobs(String deepLink) {
        selectPostedJobListTab();
      }

      @Override public void onClickViewMyJob(String jobId, String deepLink) {
        showCandidateList(jobId);
      }

      @Override public void onClickViewMyCompanies(String deepLink) {
        gotoMyCompanies();
      }

      // The group id is ignored; the link only selects tab 4.
      @Override public void onClickChatGroup(String groupId) {
        selectChatGroupListTab();
      }
    });
  }

  private void showCandidateList(String postedJobId) {
    startActivity(CandidateListActivity.createIntent(this, postedJobId));
  }

  private void selectChatGroupListTab() {
    bottomBar.selectTabAtPosition(4);
  }

  private void selectPostedJobListTab() {
    bottomBar.selectTabAtPosition(0);
  }

  private void gotoMyCompanies() {
    if (bean().accountDaemon.isLoggedIn()) {
      Intent intent = MyCompaniesActivity.createIntent(this);
      startActivity(intent);
    } else {
      // The dialog offers only a continue button, so when logged out the user stays on the current
      // screen.
      new MaterialDialog.Builder(this).title(R.string.settings_my_company)
          .content(R.string.settings_log_in_required)
          .contentColorRes(R.color.preference_text)
          .negativeText(R.string.continue_title)
          .show();
    }
  }

  /**
   * Called from both onCreate's posted task and onNewIntent; an intent without the extra does
   * nothing.
   */
  private void detectDeeplinkAndExecute(Intent intent) {
    Uri deepLink = intent.getParcelableExtra("DEEPLINK_KEY");
    if (deepLink != null) {
      Timber.d("Found deeplink = %s", deepLink.toString());
      // make sure the deeplink will be only executed once.
      getIntent().removeExtra("DEEPLINK_KEY");
      deepLinkManager.handleDeepLink(deepLink.toString());
    }
  }

  /**
   * Both listeners map the same six tab ids to indices 0 to 5, so reselecting scrolls the fragment
   * that selecting shows; changing a tab's position means updating both switches and the adapter
   * together.
   */
  private void setUpBottomBar() {
    bottomBar.setOnTabReselectListener(new OnTabReselectListener() {
      @Override public void onTabReSelected(int tabId) {
        switch (tabId) {
          case R.id.tab_posted_job:
            scrollToTop(0);
            break;
          case R.id.tab_candidate_list:
            scrollToTop(1);
            break;
          case R.id.tab_invitation_management:
            scrollToTop(2);
            break;
          case R.id.tab_notification:
            scrollToTop(3);
            break;
          case R.id.tab_inbox:
            scrollToTop(4);
            break;
          case R.id.tab_vendor_page:
            scrollToTop(5);
            break;
        }
      }
    });
    // The false argument stops the listener from firing for the tab already selected at
    // registration, so startup records no analytics click and no fragment change.
    bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
      @Override public void onTabSelected(int tabId) {
        switch (tabId) {
          case R.id.tab_posted_job:
            bean().analyticsDaemon.clickTab("posted_jobs");
            changeFragmentToIndex(0);
            break;
          case R.id.tab_candidate_list:
            bean().analyticsDaemon.clickTab("latest_candidates");
            changeFragmentToIndex(1);
            break;
          case R.id.tab_invitation_management:
            bean().analyticsDaemon.clickTab("invitations");
            // Opening invitations zeroes the invitation badge that InviteCandidateSuccessEvent
            // sets.
            clearInvitationBadge();
            changeFragmentToIndex(2);
            break;
          case R.id.tab_notification:
            bean().analyticsDaemon.clickTab("vendor_chat_groups");
            changeFragmentToIndex(3);
            break;
          case R.id.tab_inbox:
            bean().analyticsDaemon.clickTab("vendor_notifications");
            changeFragmentToIndex(4);
            break;
          case R.id.tab_vendor_page:
            bean().analyticsDaemon.clickTab("vendor_page");
            changeFragmentToIndex(5);
            break;
        }
      }
    }, false);
    bottomBar.setInActiveTabColor(ContextCompat.getColor(this, R.color.bottomBarInactiveColor));
    bottomBar.setActiveTabColor(ContextCompat.getColor(this, R.color.track_button_normal));
  }

  private void clearInvitationBadge() {
    badgeController.setInvitationTabBadge(0);
  }

  private void scrollToTop(int index) {
    // getFragment's result is used without a null check, so the adapter needs a fragment at each
    // index from 0 to 5.
    fragmentAdapter.getFragment(index).scrollToTop();
  }

  private void changeFragmentToIndex(int index) {
    fragmentAdapter.changeToIndex(index);
  }

  private void setUpFragments() {
    fragmentAdapter = new VendorMainFragmentAdapter(getSupportFragmentManager());
  }

  /**
   * One subscription covers eight event types and dispatches on instanceof.
   * AppUpdateAvailableEvent has no branch, so it arrives here but changes nothing.
   */
  @SuppressWarnings("CheckResult") private void setUpRxEvent() {
    bind(bean().getSubject(ChatGroupsUpdatedEvent.class, ShowPostedJobsPageEvent.class, ShowInvitationPageEvent.class,
        AppUpdateAvailableEvent.class, ForceUpdateEvent.class, SwitchToSeekerModeEvent.class, InviteCandidateSuccessEvent.class,
        NotificationUnreadCountEvent.class)).subscribe(baseRxEvent -> {
      if (baseRxEvent instanceof ShowPostedJobsPageEvent) {
        bottomBar.selectTabAtPosition(0);
      } else if (baseRxEvent instanceof ForceUpdateEvent) {
        showForceUpdateActivity(((ForceUpdateEvent) baseRxEvent).getMinimalVersion());
      } else if (baseRxEvent instanceof ChatGroupsUpdatedEvent) {
        int unreadMessageCount = bean().chatDaemon.getUnreadMessageCount();
        badgeController.setChatBadge(unreadMessageCount);
      } else if (baseRxEvent instanceof SwitchToSeekerModeEvent) {
        // Switching to seeker mode closes this vendor screen.
        finish();
      } else if (baseRxEvent instanceof NotificationUnreadCountEvent) {
        badgeController.setNotificationBadge((bean().accountDaemon.notificationManager.getBadge()));
      } else if (baseRxEvent instanceof ShowInvitationPageEvent) {
        bottomBar.selectTabAtPosition(2);
      } else if (baseRxEvent instanceof InviteCandidateSuccessEvent) {
        // A successful invite sets the badge to 1 instead of adding to a count; it stays there
        // until the invitations tab is opened.
        badgeController.setInvitationTabBadge(1);
      }
    });
  }
}
