// Stand-in for ExoPlayer 2's DownloadService: a started service that hands add/remove requests to the subclass's
// DownloadManager. No foreground notification is posted (the subclass still builds one on request).
package com.google.android.exoplayer2.offline;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.google.android.exoplayer2.scheduler.Scheduler;

import java.util.List;

public abstract class DownloadService extends Service {
    public static final String ACTION_ADD_DOWNLOAD = "com.google.android.exoplayer.downloadService.action.ADD_DOWNLOAD";
    public static final String ACTION_REMOVE_DOWNLOAD = "com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD";
    private static final String KEY_CONTENT_ID = "content_id";
    private static final String KEY_URI = "uri";
    private static final String KEY_DATA = "data";

    /**
     * Ignores every argument, where ExoPlayer uses them for the foreground notification and its
     * channel.
     */
    protected DownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval, String channelId,
            int channelNameResourceId, int channelDescriptionResourceId) {
    }

    public static void sendAddDownload(Context context, Class<? extends DownloadService> clazz, DownloadRequest request,
            boolean foreground) {
        Intent intent = new Intent(context, clazz).setAction(ACTION_ADD_DOWNLOAD)
                .putExtra(KEY_CONTENT_ID, request.id)
                .putExtra(KEY_URI, request.uri.toString())
                .putExtra(KEY_DATA, request.data);
        // Always calls startService; the foreground flag is ignored here and in
        // sendRemoveDownload, where ExoPlayer calls startForegroundService.
        context.startService(intent);
    }

    public static void sendRemoveDownload(Context context, Class<? extends DownloadService> clazz, String id, boolean foreground) {
        context.startService(new Intent(context, clazz).setAction(ACTION_REMOVE_DOWNLOAD).putExtra(KEY_CONTENT_ID, id));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        // Only add and remove are handled; ExoPlayer's service also pauses, resumes and sets stop
        // reasons.
        if (ACTION_ADD_DOWNLOAD.equals(action)) {
            DownloadRequest request = new DownloadRequest.Builder(intent.getStringExtra(KEY_CONTENT_ID),
                    Uri.parse(intent.getStringExtra(KEY_URI))).setData(intent.getByteArrayExtra(KEY_DATA)).build();
            getDownloadManager().addDownload(request);
        } else if (ACTION_REMOVE_DOWNLOAD.equals(action)) {
            getDownloadManager().removeDownload(intent.getStringExtra(KEY_CONTENT_ID));
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected abstract DownloadManager getDownloadManager();

    protected abstract Scheduler getScheduler();

    protected abstract Notification getForegroundNotification(List<Download> downloads, int notMetRequirements);
}
