// Stand-in for ExoPlayer 2's DownloadNotificationHelper: builds the progress notification of the downloads.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.exoplayer2.offline.Download;

import java.util.List;

public final class DownloadNotificationHelper {
    private final String channelId;

    public DownloadNotificationHelper(Context context, String channelId) {
        this.channelId = channelId;
    }

    /** The text counts the downloads still running; with none the notification says the downloads are done. */
    public Notification buildProgressNotification(Context context, int smallIcon, PendingIntent contentIntent, String message,
            List<Download> downloads, int notMetRequirements) {
        int running = 0;
        for (Download download : downloads) {
            if (download.state == Download.STATE_QUEUED || download.state == Download.STATE_DOWNLOADING) {
                running++;
            }
        }
        return new Notification.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setContentIntent(contentIntent)
                .setContentTitle(message)
                .setContentText(running > 0 ? running + " downloading" : "Downloads complete")
                .setOngoing(running > 0)
                .build();
    }
}
