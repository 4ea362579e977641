/*
 * Registers the app's default notification channel under DEFAULT_CHANNEL_ID. The channel has a
 * localized name and description, default importance, vibration, lights and a badge.
 * NotificationChannel exists only from API 26, so callers must run this only on API 26 or later.
 */
package com.selvedor.part.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.selvedor.part.R;

public class NotificationUtils {
    public static final String DEFAULT_CHANNEL_ID = "default";
    public static void createNotificationChannel(Context context) {
        NotificationChannel channel =
                new NotificationChannel(
                        DEFAULT_CHANNEL_ID,
                        context.getString(R.string.system_default_notification_channel),
                        NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(context.getString(R.string.system_default_notification_channel_desc));
        channel.enableVibration(true);
        channel.enableLights(true);
        channel.setShowBadge(true);
        // The pattern alternates wait and vibrate times in milliseconds: start at once, vibrate
        // 180, pause 50, vibrate 180.
        channel.setVibrationPattern(new long[] { 0, 180, 50, 180 });
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }
}
