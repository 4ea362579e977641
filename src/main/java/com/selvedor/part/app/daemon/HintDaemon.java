package com.selvedor.part.app.daemon;

import android.content.Context;
import android.content.SharedPreferences;

import com.selvedor.part.app.BaseDaemon;
import com.selvedor.part.app.Pref;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Decides when one-off hints are shown. For now that is the rate-us prompt: it first appears on the
 * 5th app launch, at most once per launch, then again every 10 launches after being dismissed, and
 * never again once the user has tapped rate-us. Its counters live in their own preferences file.
 */
@Singleton
public class HintDaemon extends BaseDaemon {

    private static final String PREFERENCES_NAME = "hint";
    private static final String KEY_LAUNCH_COUNT = "rateUsLaunchCount";
    private static final String KEY_LAST_SHOWN_LAUNCH = "rateUsLastShownLaunch";
    private static final String KEY_RATE_US_CLICKED = "rateUsClicked";

    /**
     * Launch on which the prompt first appears.
     */
    private static final int RATE_US_FIRST_LAUNCH = 5;

    /**
     * Launches between two prompts once the user has chosen "next time".
     */
    private static final int RATE_US_REMIND_INTERVAL = 10;

    private final Pref pref;
    private final SharedPreferences preferences;

    /**
     * This launch's number, counted from 1.
     */
    private final int launchCount;

    /**
     * The daemon lives as long as the process, so this limits the prompt to one per launch even
     * though showRateUs is asked on every resume.
     */
    private boolean rateUsShownThisLaunch = false;

    @Inject
    public HintDaemon(Context context, Pref pref) {
        super(context);
        this.pref = pref;
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

        // One daemon per process, so constructing it counts one launch.
        launchCount = preferences.getInt(KEY_LAUNCH_COUNT, 0) + 1;
        preferences.edit().putInt(KEY_LAUNCH_COUNT, launchCount).apply();
        Timber.d("HintDaemon: launch count %d", launchCount);
    }

    /**
     * True when the rate-us prompt should open now. A true answer counts as shown, so the next call
     * in the same launch returns false.
     */
    public boolean showRateUs() {
        if (rateUsShownThisLaunch || preferences.getBoolean(KEY_RATE_US_CLICKED, false)) {
            return false;
        }

        if (launchCount < RATE_US_FIRST_LAUNCH) {
            return false;
        }

        int lastShownLaunch = preferences.getInt(KEY_LAST_SHOWN_LAUNCH, 0);
        if (lastShownLaunch > 0 && launchCount - lastShownLaunch < RATE_US_REMIND_INTERVAL) {
            return false;
        }

        rateUsShownThisLaunch = true;
        preferences.edit().putInt(KEY_LAST_SHOWN_LAUNCH, launchCount).apply();
        Timber.d("HintDaemon: show rate-us on launch %d", launchCount);
        return true;
    }

    /**
     * The user went to the store from the prompt; it is not shown again.
     */
    public void clickRateUs() {
        Timber.d("HintDaemon: rate-us clicked");
        preferences.edit().putBoolean(KEY_RATE_US_CLICKED, true).apply();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
