/*
 * Builds the employer's profile and settings tab as a list whose adapter comes from
 * VendorProfileController. onCreateView binds the views, then wires the presenter, controller,
 * list, pull-to-refresh and event subscription in that order. updateController is the one place
 * that turns login state, account, update flag and quota into a VendorViewModel and hands it to
 * the controller. It runs after view creation, on login and logout, on each account, quota or
 * app-update event, and after a successful refresh. Row clicks come back through the controller's
 * callbacks and either open screens or delegate to SettingsPresenter.
 */
package com.selvedor.part.fragment.landing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.activity.EditVendorProfileActivity;
import com.selvedor.part.activity.MyCompaniesActivity;
import com.selvedor.part.activity.StickTopPricingTableViewActivity;
import com.selvedor.part.event.AccountUpdatedEvent;
import com.selvedor.part.event.AppUpdateAvailableEvent;
import com.selvedor.part.event.UserQuotaUpdatedEvent;
import com.selvedor.part.model.Account;
import com.selvedor.part.model.SwitchModeSettings;
import com.selvedor.part.presenter.SettingsPresenter;
import com.selvedor.part.presenter.controller.VendorProfileController;
import com.selvedor.part.presenter.viewmodel.VendorViewModel;
import com.selvedor.part.view.ToolbarBadgeButton;
import com.selvedor.part.view.ViewHelper;
import com.selvedor.part.view.custom.WorknowSwipeRefreshLayout;

/**
 * Employer profile and settings tab: profile header, quota dashboard and settings rows. The rows
 * are rebuilt from the stored account and quota whenever either changes.
 */
public class VendorProfileFragment extends BaseLandingFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    WorknowSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Receives each new VendorViewModel through setData; its adapter is the list's adapter.
     */
    VendorProfileController controller;
    /**
     * Built first in onCreateView. The login, account settings, coupon, contact, help, rate, share
     * and logout callbacks all delegate to it, so it must exist before any row can be clicked.
     */
    SettingsPresenter settingsPresenter;

    public static VendorProfileFragment newInstance() {
        return new VendorProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vendor_profile, container, false);
        // ButterKnife.bind fills recyclerView and swipeRefreshLayout, and every setUp step below
        // reads them, so it has to come first.
        ButterKnife.bind(this, view);

        // The controller must exist before setUpRecyclerView attaches its adapter.
        setUpPresenter();
        setUpController();
        setUpRecyclerView();
        setUpSwipeRefreshLayout();
        setUpRxEvent();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First fill of the list from the current state. Later fills come from events, refresh,
        // login and logout.
        updateController();
    }

    @Override
    protected void onUserLoggedIn() {
        super.onUserLoggedIn();
        // Login state decides both whether pull-to-refresh is allowed and which rows are shown, so
        // both are updated together.
        updateSwipeRefreshLayoutState();
        updateController();
    }

    @Override
    protected void onUserLoggedOut() {
        super.onUserLoggedOut();
        updateSwipeRefreshLayoutState();
        updateController();
    }

    private void setUpPresenter() {
        settingsPresenter = new SettingsPresenter(getActivity(), bean().zendeskManager, "vendor_page");
    }

    private void setUpController() {
        controller = new VendorProfileController(new VendorProfileController.VendorPageControllerCallbacks() {
            @Override
            public void onClickEditProfile() {
                bean().analyticsDaemon.clickEditVendorProfile("settings");
                startActivity(EditVendorProfileActivity.createIntent(getActivity()));
            }

            @Override
            public void onClickAccountStatusElement() {
                // The account status and posting quota rows open the same premium page with the
                // "dashboard" source, while the upgrade row uses "settings".
                ViewHelper.showPremiumPage(getActivity(), "dashboard");
            }

            @Override
            public void onClickPostingQuotaElement() {
                ViewHelper.showPremiumPage(getActivity(), "dashboard");
            }

            @Override
            public void onClickStickTopQuotaElement() {
                startActivity(StickTopPricingTableViewActivity.createIntent(getActivity(), "dashboard"));
            }

            @Override
            public void onClickLogIn() {
                settingsPresenter.showLogInPage();
            }

            @Override
            public void onClickAccountSettings() {
                settingsPresenter.goToAccountSettings();
            }

            @Override
            public void onClickMyCompanies() {
                startActivity(MyCompaniesActivity.createIntent(getActivity()));
            }

            @Override
            public void onClickChangeToSeekerMode() {
                bean().accountDaemon.switchMode(getActivity(), new SwitchModeSettings(0, null), "vendor_page");
            }

            @Override
            public void onClickUpgradeToPremium() {
                ViewHelper.showPremiumPage(getActivity(), "settings");
            }

            @Override
            public void onClickCoupon() {
                settingsPresenter.goToCouponPage();
            }

            @Override
            public void onClickContactUs() {
                settingsPresenter.showContactUs();
            }

            @Override
            public void onClickHelp() {
                settingsPresenter.showHelper();
            }

            @Override
            public void onClickRateUs() {
                settingsPresenter.rateUs();
            }

            @Override
            public void onClickShare() {
                settingsPresenter.shareApp();
            }

            @Override
            public void onClickLogOut() {
                settingsPresenter.showLogOutDialog();
            }
        });
    }

    private void setUpRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(controller.getAdapter());
    }

    private void setUpSwipeRefreshLayout() {
        // Pull-to-refresh is enabled only when logged in; it is re-evaluated on every login and
        // logout.
        updateSwipeRefreshLayoutState();
        // Each pull calls refreshAccount, which clears the spinner itself when the request ends.
        swipeRefreshLayout.setOnRefreshListener(this::refreshAccount);
    }

    private void updateSwipeRefreshLayoutState() {
        // A disabled SwipeRefreshLayout ignores the pull gesture, so a logged-out user can never
        // start refreshAccount.
        swipeRefreshLayout.setEnabled(bean().accountDaemon.isLoggedIn());
    }

    /**
     * Account and quota updates made anywhere, and a newly found app update, rebuild the rows.
     */
    private void setUpRxEvent() {
        // The event's contents are never read. Any of the three types causes the same full rebuild
        // from the daemons' current state.
        bind(bean().getSubject(AccountUpdatedEvent.class, UserQuotaUpdatedEvent.class, AppUpdateAvailableEvent.class))
                .subscribe(event -> updateController());
    }

    private void refreshAccount() {
        // doOnTerminate stops the spinner on success and on error alike. On success the rows are
        // rebuilt; on error only a message is shown and the old rows stay.
        bind(bean().accountDaemon.refreshAccount())
                .doOnTerminate(() -> swipeRefreshLayout.setRefreshing(false))
                .subscribe(this::updateController, error -> ViewHelper.showError(getActivity(), error));
    }

    private void updateController() {
        // A logged-out user gets the logged-out rows even if an account is still cached.
        Account account = bean().accountDaemon.isLoggedIn() ? bean().accountDaemon.getAccount() : null;
        // The view model is rebuilt from scratch each time from four inputs: the activity, the
        // account or null, whether an app update is available, and the stored quota. The quota is
        // passed even when the user is logged out.
        controller.setData(VendorViewModel.Companion.create(
                getActivity(),
                account,
                bean().updateDaemon.isUpdateAvailable(),
                bean().accountDaemon.getUserQuota()));
    }

    @Override
    public RecyclerView targetRecyclerView() {
        // Returns the bound list, which is null until onCreateView has bound it.
        return recyclerView;
    }

    @Override
    public ToolbarBadgeButton notificationButton() {
        // The vendor tabs have their own notification tab, so this page has no button.
        return null;
    }

    @Override
    public LinearLayout searchView() {
        // This tab has no search bar, so there is no view to return.
        return null;
    }
}
