// Stand-in for com.salesforce.marketingcloud.notifications.NotificationManager (Marketing Cloud push
// service; not rebuilt): the default channel and notification builder, and notify, which posts a
// received message the way the app's customization options say (its channel, icon and tap intent).
package com.salesforce.marketingcloud.notifications;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * notify asks the app's providers for the channel and tap intent, builds with the alert text and
 * icon, and posts under an id from a counter that restarts at 1 in each process.
 */
public class NotificationManager {
    public static final String DEFAULT_CHANNEL_ID = "marketing_cloud_default";
    private static final AtomicInteger nextId = new AtomicInteger(1);

    public interface NotificationLaunchIntentProvider {
        PendingIntent getNotificationPendingIntent(Context context, NotificationMessage message);
    }

    public interface NotificationChannelIdProvider {
        String getNotificationChannelId(Context context, NotificationMessage message);
    }

    public static String createDefaultNotificationChannel(Context context) {
        android.app.NotificationManager manager = context.getSystemService(android.app.NotificationManager.class);
        if (manager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_ID, "Marketing",
                    android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        return DEFAULT_CHANNEL_ID;
    }

    public static NotificationCompat.Builder getDefaultNotificationBuilder(Context context, NotificationMessage message,
            String channelId, int smallIconResId) {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIconResId)
                .setContentText(message.getAlert())
                .setAutoCancel(true);
    }

    /** Posts a received message with the app's options; returns the notification's id. */
    public static int notify(Context context, NotificationCustomizationOptions options, NotificationMessage message) {
        String channelId = options.channelIdProvider.getNotificationChannelId(context, message);
        NotificationCompat.Builder builder = getDefaultNotificationBuilder(context, message, channelId, options.smallIconResId);
        builder.setContentIntent(options.launchIntentProvider.getNotificationPendingIntent(context, message));
        int id = nextId.getAndIncrement();
        context.getSystemService(android.app.NotificationManager.class).notify(id, builder.build());
        return id;
    }
}
