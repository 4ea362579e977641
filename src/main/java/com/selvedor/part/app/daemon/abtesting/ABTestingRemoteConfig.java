/*
 * Lazily created single wrapper around Firebase Remote Config that exposes typed feature flags and
 * strings. Construction applies the fetch settings and the XML defaults, then starts an
 * asynchronous fetch. Fetched values become visible only after activation in the success callback,
 * so getters called earlier return the defaults or the last activated values. Every getter logs
 * the value it read.
 */
package com.selvedor.part.app.daemon.abtesting;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.selvedor.part.R;

import timber.log.Timber;

public class ABTestingRemoteConfig {

    private static ABTestingRemoteConfig mInstance;

    private final FirebaseRemoteConfig firebaseRemoteConfig;

    private ABTestingRemoteConfig() {
        Timber.d("Init ABTestingRemoteConfig.");
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        fetch();
    }

    /**
     * Creates the instance on the first call, which also triggers the first fetch; later calls
     * reuse it and fetch nothing.
     */
    public static ABTestingRemoteConfig getInstance() {
        if (mInstance == null) {
            mInstance = new ABTestingRemoteConfig();
        }
        return mInstance;
    }

    private void fetch() {
        Timber.d("Start fetching remote config.");
        // The 60-second expiration passed here applies to this fetch instead of the 3600-second
        // minimum from the settings, so cached values older than a minute are fetched again.
        // Activation happens only on success; a failure is only logged and leaves the active
        // values unchanged.
        firebaseRemoteConfig.fetch(60)
            .addOnCompleteListener(task -> {
                Timber.d("Fetch on complete");
            })
            .addOnSuccessListener(e -> {
                Timber.d("Config fetched!");
                firebaseRemoteConfig.activate();
            })
            .addOnFailureListener(e -> {
                Timber.e(e, "Config not fetched.");
            });
    }

    public boolean enableAppUpdater() {
        // Keys absent from both the server and the defaults read as false for booleans and as an
        // empty string for strings.
        boolean result = firebaseRemoteConfig.getBoolean("show_app_update_available_badge");
        Timber.d("show_app_update_available_badge: %s", String.valueOf(result));
        return result;
    }

    public boolean enableJobDetailAd() {
        boolean result = firebaseRemoteConfig.getBoolean("enable_job_detail_ad");
        Timber.d("enable_job_detail_ad: %s", String.valueOf(result));
        return result;
    }

    public boolean showUpgradeToPremiumRow() {
        boolean result = firebaseRemoteConfig.getBoolean("show_upgrade_to_premium_row");
        Timber.d("show_upgrade_to_premium_row: %s", String.valueOf(result));
        return result;
    }

    public boolean enableReferralJob() {
        boolean result = firebaseRemoteConfig.getBoolean("show_referral_hint_for_seeker");
        Timber.d("show_referral_hint_for_seeker: %s", String.valueOf(result));
        return result;
    }

    public String referralJobTitle() {
        String result = firebaseRemoteConfig.getString("show_referral_hint_for_seeker_title");
        Timber.d("show_referral_hint_for_seeker_title: %s", result);
        return result;
    }

    public String seekerRejectInvitationString() {
        String result = firebaseRemoteConfig.getString("seeker_reject_invitation_string");
        Timber.d("seeker_reject_invitation_string: %s", result);
        return result;
    }


}
