/*
 * Builds the vendor profile and settings page from a VendorViewModel, with content that depends on
 * whether the vendor is logged in. A logged-in vendor sees a profile header and a three-part
 * dashboard. A logged-out vendor sees an account header and a log-in row. The shared settings rows
 * follow in both cases. Rows that need an account are disabled when logged out, premium rows
 * depend on a separate flag, and the other-settings header and log-out row appear only when logged
 * in. Every tap goes to the callback given to the constructor.
 */
package com.selvedor.part.presenter.controller;

import com.airbnb.epoxy.TypedEpoxyController;
import com.selvedor.part.R;
import com.selvedor.part.presenter.view.ProfileNameItemViewModel_;
import com.selvedor.part.presenter.view.SettingsHeaderViewModel_;
import com.selvedor.part.presenter.view.SettingsNormalRowViewModel_;
import com.selvedor.part.presenter.view.VendorDashboardItemViewModel_;
import com.selvedor.part.presenter.viewmodel.VendorViewModel;

public class VendorProfileController extends TypedEpoxyController<VendorViewModel> {

    @Override
    protected void buildModels(VendorViewModel vendorViewModel) {
        // The two branches are exclusive, so the profile and dashboard rows and the log-in row
        // never appear together.
        if (vendorViewModel.getLoggedIn()) {
            // For logged in.
            new ProfileNameItemViewModel_()
                    .id("profileName")
                    .name(vendorViewModel.getName())
                    .nameColor(vendorViewModel.getNameColor())
                    .email(vendorViewModel.getEmail())
                    .avatar(vendorViewModel.getAvatarUrl())
                    .clickListener(view -> {
                        callback.onClickEditProfile();
                    })
                    .addTo(this);

            // The dashboard row has three elements: account status, posting quota and stick-top
            // quota. Each has its own title resource, content string and click listener.
            new VendorDashboardItemViewModel_()
                    .id("dashboard")
                    .accountStatusTitle(R.string.dashboard_account_status)
                    .accountStatusContent(vendorViewModel.getAccountStatus())
                    .accountElementClickListener(view -> {
                        callback.onClickAccountStatusElement();
                    })
                    .postingQuotaTitle(R.string.dashboard_posting_quota)
                    .postingQuotaContent(vendorViewModel.getPostingQuotaString())
                    .postingQuotaElementClickListener(view -> {
                        callback.onClickPostingQuotaElement();
                    })
                    .stickTopQuotaTitle(R.string.dashboard_stick_top_quota)
                    .stickTopContent(vendorViewModel.getStickTopString())
                    .stickTopQuotaElementClickListener(view -> {
                        callback.onClickStickTopQuotaElement();
                    })
                    .addTo(this);
        } else {
            new SettingsHeaderViewModel_()
                    .id("my_account")
                    .title(R.string.settings_account)
                    .addTo(this);

            new SettingsNormalRowViewModel_()
                    .id("logIn")
                    .title(R.string.settings_log_in)
                    .clickListener(view -> {
                        callback.onClickLogIn();
                    })
                    .addTo(this);
        }

        // This row is always added, and itemEnable ties its enabled state to the login flag. The
        // same applies to the myCompanies row below.
        new SettingsNormalRowViewModel_()
                .id("accountSettings")
                .title(R.string.settings_account_settings)
                .itemEnable(vendorViewModel.getLoggedIn())
                .clickListener(view -> {
                    callback.onClickAccountSettings();
                })
                .addTo(this);

        new SettingsNormalRowViewModel_()
                .id("myCompanies")
                .title(R.string.settings_my_company)
                .clickListener(view -> {
                    callback.onClickMyCompanies();
                })
                .itemEnable(vendorViewModel.getLoggedIn())
                .addTo(this);

        new SettingsNormalRowViewModel_()
                .id("changeToSeekerMode")
                .title(R.string.settings_change_to_seeker_mode)
                .clickListener(view -> {
                    callback.onClickChangeToSeekerMode();
                })
                .addTo(this);

        // addIf builds the model in either case but adds it only when showPremiumRow is true.
        new SettingsNormalRowViewModel_()
                .id("upgradeToPremium")
                .title(R.string.settings_upgrade_to_premium)
                .clickListener(view -> {
                    callback.onClickUpgradeToPremium();
                })
                .addIf(vendorViewModel.getShowPremiumRow(), this);

        // The coupon row has two gates. With showPremiumRow true and the vendor logged out, the
        // row is present but disabled. With showPremiumRow false, it is absent whatever the login
        // state.
        new SettingsNormalRowViewModel_()
                .id("coupon")
                .title(R.string.settings_coupon)
                .clickListener(view -> {
                    callback.onClickCoupon();
                })
                .itemEnable(vendorViewModel.getLoggedIn())
                .addIf(vendorViewModel.getShowPremiumRow(), this);

        new SettingsHeaderViewModel_()
                .id("settings_normal")
                .title(R.string.settings_normal)
                .addTo(this);

        new SettingsNormalRowViewModel_()
                .id("contactUs")
                .title(R.string.settings_user_voice)
                .clickListener(view -> {
                    callback.onClickContactUs();
                })
                .addTo(this);

        new SettingsNormalRowViewModel_()
                .id("settings_help")
                .title(R.string.settings_help)
                .clickListener(view -> {
                    callback.onClickHelp();
                })
                .addTo(this);

        new SettingsNormalRowViewModel_()
                .id("rateUs")
                .title(R.string.settings_rate_us_title)
                .clickListener(view -> {
                    callback.onClickRateUs();
                })
                .addTo(this);

        new SettingsNormalRowViewModel_()
                .id("shareApp")
                .title(R.string.settings_share_app)
                .clickListener(view -> {
                    callback.onClickShare();
                })
                .addTo(this);

        // This header and the log-out row share the login condition, so a logged-out page ends
        // with the share row.
        new SettingsHeaderViewModel_()
                .id("settings_other")
                .title(R.string.settings_other_settings)
                .addIf(vendorViewModel.getLoggedIn(), this);

        new SettingsNormalRowViewModel_()
                .id("logOut")
                .title(R.string.settings_log_out)
                .titleColor(R.color.warning_color)
                .clickListener(view -> {
                    callback.onClickLogOut();
                })
                .addIf(vendorViewModel.getLoggedIn(), this);
    }

    /**
     * One method per tappable row or dashboard element on this page.
     */
    public interface VendorPageControllerCallbacks {

        void onClickEditProfile();

        void onClickAccountStatusElement();

        void onClickPostingQuotaElement();

        void onClickStickTopQuotaElement();

        void onClickLogIn();

        void onClickAccountSettings();

        void onClickMyCompanies();

        void onClickChangeToSeekerMode();

        void onClickUpgradeToPremium();

        void onClickCoupon();

        void onClickContactUs();

        void onClickHelp();

        void onClickRateUs();

        void onClickShare();

        void onClickLogOut();
    }

    /**
     * Final and set only by the constructor. Every listener calls it without a null check, so it
     * must be non-null.
     */
    private final VendorPageControllerCallbacks callback;

    public VendorProfileController(VendorPageControllerCallbacks callback) {
        this.callback = callback;
    }
}
