// Stand-in for com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions (Marketing
// Cloud push service; not rebuilt): the small icon and the app's providers of a message's tap intent
// and channel, which NotificationManager.notify uses.
package com.salesforce.marketingcloud.notifications;

public class NotificationCustomizationOptions {
    public final int smallIconResId;
    public final NotificationManager.NotificationLaunchIntentProvider launchIntentProvider;
    public final NotificationManager.NotificationChannelIdProvider channelIdProvider;

    private NotificationCustomizationOptions(int smallIconResId,
            NotificationManager.NotificationLaunchIntentProvider launchIntentProvider,
            NotificationManager.NotificationChannelIdProvider channelIdProvider) {
        this.smallIconResId = smallIconResId;
        this.launchIntentProvider = launchIntentProvider;
        this.channelIdProvider = channelIdProvider;
    }

    public static NotificationCustomizationOptions create(int smallIconResId,
            NotificationManager.NotificationLaunchIntentProvider launchIntentProvider,
            NotificationManager.NotificationChannelIdProvider channelIdProvider) {
        return new NotificationCustomizationOptions(smallIconResId, launchIntentProvider, channelIdProvider);
    }
}
