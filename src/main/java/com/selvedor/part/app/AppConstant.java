/*
 * Gathers fixed values used across the app: web addresses, page sizes, input limits, ad placement
 * ids, the time zone and login permissions, plus a few static helpers. Every member is static.
 */
package com.selvedor.part.app;

import android.content.Context;
import android.text.TextUtils;

import com.selvedor.part.R;

import java.util.Arrays;
import java.util.List;

import org.threeten.bp.ZoneId;

public class AppConstant {

    public static final String PRIVACY_URL = "https://jobsite.example";
    public static final String TERMS_URL = "https://jobsite.example";
    public static final String OFFICIAL_WEBSITE = "https://jobsite.example/";
    public static final String ANDROID = "android";
    /**
     * 20 × 24 × 60 × 60 × 1000 = 1,728,000,000.
     */
    public static final long READ_RECORD_PURGE_TIME_INTERVAL = 1728000000L; // milliseconds of 20 days
    public static final String WORKNOW_SUPPORT_EMAIL = "support@jobsite.example";

    // Page Size
    public static final int CHAT_MESSAGE_PAGE_SIZE  = 30;
    public static final int CHAT_GROUP_PAGE_SIZE    = 30;
    public static final int JOB_PAGE_SIZE           = 30;
    public static final int NORMAL_PAGE_SIZE        = 30;
    public static final int INVITATION_PAGE_SIZE    = 30;

    // Limits
    public static final int SELF_INTRO_MAX_LENGTH   = 140;
    /**
     * Same 140-character limit as the self introduction.
     */
    public static final int APPLY_ANSWER_MAX_LENGTH = 140;
    public static final int NEED_COUNT_MAX          = 500;
    public static final int LEGAL_AGE               = 16;

    //// Default Ads placement
    public static final String JOB_LIST_AD_UNIT_ID  = "YOUR_JOB_LIST_AD_UNIT_ID";
    public static final String JOB_DETAIL_AD_UNIT_ID  = "YOUR_JOB_DETAIL_AD_UNIT_ID";
    public static final String LANDING_BANNER_AD_UNIT_ID = "YOUR_LANDING_BANNER_AD_UNIT_ID";
    public static final String FULL_SCREEN_AD_UNIT_ID = "YOUR_FULL_SCREEN_AD_UNIT_ID";

    // Clickforce
    public static final String CLICK_FORCE_ZONE_ID = "YOUR_CLICK_FORCE_ZONE_ID";

    public static boolean isProduction() {
        // Both arguments are the same literal, so this returns true.
        return TextUtils.equals("production", "production");
    }

    public static String getURLScheme(Context context) {
        // Needs a Context because the scheme is read from string resources.
        return context.getString(R.string.url_scheme);
    }

    public static ZoneId getZoneId() {
        // Builds a fixed Asia/Taipei zone on each call, whatever zone the device is set to.
        return ZoneId.of("Asia/Taipei");
    }

    public static List<String> getFbPermissions() {
        // Returns the shared list itself. It comes from Arrays.asList, so callers cannot add or
        // remove entries, but set would change it for everyone.
        return fbPermissions;
    }

    /**
     * Declared after its getter, but as a static field it is set during class initialisation,
     * before any call can read it.
     */
    private static final List<String> fbPermissions = Arrays.asList("public_profile", "email");

    public static boolean legacyFeatureLock() {
        // Returns true unconditionally.
        return true;
    }

    // FbAudience Network + AdMob
    public static final String FB_AUDIENCE_NETWORK_PLACEMENT_ID = "YOUR_FB_AUDIENCE_NETWORK_PLACEMENT_ID";
    public static final String FB_ON_ADMOB_JOB_LIST_AD_UNIT = "YOUR_ADMOB_JOB_LIST_AD_UNIT_ID";

    public static final String FB_AUDIENCE_NETWORK_JOB_DETAIL_PLACEMENT_ID = "YOUR_FB_AUDIENCE_NETWORK_JOB_DETAIL_PLACEMENT_ID";
    public static final String FB_ON_ADMOB_JOB_DETAIL_AD_UNIT = "YOUR_ADMOB_JOB_DETAIL_AD_UNIT_ID";
}
