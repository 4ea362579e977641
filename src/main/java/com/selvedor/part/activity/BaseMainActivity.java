/*
 * Base for main screens. On create it registers the Firebase push token when the account daemon
 * says none is registered yet. On the first resume of each instance it refreshes the account,
 * fetches the minimal version and records whether entry came from a notification; on every resume
 * it may show a rate-us dialog. Subclasses call showForceUpdateActivity to replace themselves with
 * the force update screen.
 */
package com.selvedor.part.activity;

import android.os.Bundle;
import android.os.Handler;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.model.MinimalVersion;
import com.selvedor.part.view.ViewHelper;

import timber.log.Timber;

public abstract class BaseMainActivity extends BaseAppCompatActivity {
    public static final String DEEPLINK_KEY = "DEEPLINK_KEY";
    public static final String CLICK_FROM_NOTIFICATION_KEY = "CLICK_FROM_NOTIFICATION_KEY";
    public static final String SWITCH_MODE_SETTINGS_KEY = "SWITCH_MODE_SETTINGS";

    /**
     * Per instance: set to false after the first onResume, so later resumes skip the account
     * refresh and the entry analytics. A recreated activity starts at true again.
     */
    protected boolean firstTimeEnterMain = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // update push token if it's not update yet
        if (!bean().accountDaemon.isPushTokenRegistered()) {
            // The listener is registered with this activity, so it is scoped to the activity's
            // lifecycle. The token is sent with a null region.
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, instanceIdResult -> {
                String newToken = instanceIdResult.getToken();
                Timber.d("onNewToken:%s", newToken);
                bean().accountDaemon.updateGCMRegisterIdAndRegion(newToken, null);
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (firstTimeEnterMain) {
            // Posted to the main thread handler, so the refresh and version fetch run after
            // onResume returns rather than inside it.
            new Handler().post(() -> {
                bean().accountDaemon.updateToLatestAccount();
                detectMinimalVersion();
            });
            firstTimeEnterMain = false;

            if (getIntent() != null) {
                boolean fromNotification = getIntent().getBooleanExtra(CLICK_FROM_NOTIFICATION_KEY, false);
                bean().analyticsDaemon.enterMain(fromNotification ? "notification" : "launcher");
                // Removing the extra means that if the same intent is read again, for example by a
                // recreated instance, it is reported as "launcher" instead of counting the
                // notification twice.
                getIntent().removeExtra(CLICK_FROM_NOTIFICATION_KEY);
            }
        }

        // Checked on every resume, not only the first.
        if (bean().hintDaemon.showRateUs()) {
            showRateUsDialog();
        }
    }

    private void detectMinimalVersion() {
        bean().updateDaemon.fetchMinimalVersion();
    }

    private void showRateUsDialog() {
        // Only the positive button calls clickRateUs; cancel just records analytics.
        // cancelable(false) stops back or an outside tap from dismissing the dialog, so the user
        // must pick a button.
        new MaterialDialog.Builder(this)
                .title(R.string.settings_rate_us_title)
                .content(R.string.rate_us_description)
                .positiveText(R.string.rate_us)
                .onPositive((dialog, which) -> {
                    bean().analyticsDaemon.rateUs("hint");
                    ViewHelper.openGooglePlay(this);
                    bean().hintDaemon.clickRateUs();
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog, which) -> {
                    bean().analyticsDaemon.rateUsNextTime();
                })
                .cancelable(false)
                .show();
    }

    protected void showForceUpdateActivity(MinimalVersion minimalVersion) {
        startActivity(ForceUpdateActivity.createIntent(this, minimalVersion));
        // Finishing after the start removes the main screen from the back stack, so back cannot
        // return to it.
        finish();
    }
}
