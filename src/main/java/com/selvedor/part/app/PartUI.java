/*
 * Static, stateless helpers for dates, ages, distances, share text and screen sizes. The date
 * helpers decide "same day" and "same year" by formatting both times in the default time zone and
 * comparing the strings.
 */
package com.selvedor.part.app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.TypedValue;

import com.selvedor.part.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting and display helpers shared by the screens.
 */
public class PartUI {

    public static String currentVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty version string instead of an exception.
            return "";
        }
    }

    /**
     * Today's times show the hour, this year's the day, older ones the full date.
     */
    public static String formatShortDate(long now, long time) {
        // Compares calendar days, not 24-hour spans: a time shortly before midnight, viewed
        // shortly after it, already shows MM/dd.
        return format(sameDay(now, time) ? "HH:mm" : sameYear(now, time) ? "MM/dd" : "yyyy/MM/dd", time);
    }

    /**
     * Like formatShortDate, but a date of this year also keeps its time of day.
     */
    public static String appliedTimeFormatShortDate(long now, long time) {
        return sameDay(now, time) ? format("HH:mm", time) : format(sameYear(now, time) ? "MM/dd HH:mm" : "yyyy/MM/dd", time);
    }

    /**
     * The yyyy-MM-dd form the server reads dates in.
     */
    public static String formatBirthday(Date date) {
        // Locale.US keeps the digits in ASCII whatever the device locale is.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    public static String getInviteDateString(Date date) {
        return new SimpleDateFormat("yyyy/MM/dd (EEE) HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * Whole years since the birthday.
     */
    public static int getAge(Date birthday) {
        Calendar born = Calendar.getInstance();
        born.setTime(birthday);
        Calendar today = Calendar.getInstance();
        // Subtracts one when this year's birthday is still ahead. For example, a year difference
        // of 30 with the birthday tomorrow gives 29.
        int age = today.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    public static String getAnswerCounterString(int length) {
        return length + "/" + AppConstant.APPLY_ANSWER_MAX_LENGTH;
    }

    public static String readableDistance(Context context, float meters) {
        // The switch to km is tested before rounding, so 999.6 m shows as "1000 m", while 1500 m
        // shows as "1.5 km".
        return meters < 1000 ? Math.round(meters) + " m" : String.format(Locale.US, "%.1f km", meters / 1000);
    }

    /**
     * The text of a shared job: its title and link.
     */
    public static String shareArticle(Activity activity, String title, String url) {
        return title + "\n" + url;
    }

    public static String shareText(Context context) {
        return context.getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    public static String getMachineName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int convertDpToPixel(int dp, Context context) {
        // For example, 16 dp on a screen with density 2 gives 32 px, rounded to the nearest pixel.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    private static String format(String pattern, long time) {
        // A new SimpleDateFormat on each call, since that class is not thread-safe and so cannot
        // be shared.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    private static boolean sameDay(long a, long b) {
        return format("yyyyMMdd", a).equals(format("yyyyMMdd", b));
    }

    private static boolean sameYear(long a, long b) {
        return format("yyyy", a).equals(format("yyyy", b));
    }
}
