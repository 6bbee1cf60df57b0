// Stand-in for ExoPlayer 2's PlayerNotificationManager (com.google.android.exoplayer2.ui): while a player is set, posts a
// plain framework notification for its current item (title, text, large icon and content intent from the app's adapter) on
// each change of its state, and cancels it when the player is taken away. The renamed copy the handset calls is ui.l_2.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;

public class PlayerNotificationManager {
    private final Context context;
    private final String channelId;
    private final int notificationId;
    private final MediaDescriptionAdapter adapter;
    private final NotificationListener notificationListener;
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            post();
        }
    };
    private Player player;
    private MediaSessionCompat.Token token;
    private int smallIcon = android.R.drawable.ic_media_play;
    private int visibility = Notification.VISIBILITY_PRIVATE;
    private int color;
    private boolean posted;

    public PlayerNotificationManager(Context context, String channelId, int notificationId, MediaDescriptionAdapter adapter,
            NotificationListener notificationListener) {
        this.context = context;
        this.channelId = channelId;
        this.notificationId = notificationId;
        this.adapter = adapter;
        this.notificationListener = notificationListener;
    }

    public final void setPlayer(Player newPlayer) {
        if (player == newPlayer) {
            return;
        }
        if (player != null) {
            player.removeListener(playerListener);
        }
        player = newPlayer;
        if (newPlayer == null) {
            cancel();
        } else {
            newPlayer.addListener(playerListener);
            post();
        }
    }

    public final void setMediaSessionToken(MediaSessionCompat.Token token) {
        this.token = token;
    }

    public final void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        post();
    }

    public final void setVisibility(int visibility) {
        this.visibility = visibility;
        post();
    }

    public final void setColor(int color) {
        this.color = color;
        post();
    }

    /** The stand-in's notification has no previous and next buttons either way. */
    public final void setUseNavigationActions(boolean useNavigationActions) {
    }

    private NotificationManager manager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void post() {
        Player current = player;
        if (current == null) {
            return;
        }
        Notification notification = new Notification.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setVisibility(visibility)
                .setColor(color)
                .setContentTitle(adapter.getCurrentContentTitle(current))
                .setContentText(adapter.getCurrentContentText(current))
                .setContentIntent(adapter.createCurrentContentIntent(current))
                .setLargeIcon(adapter.getCurrentLargeIcon(current, new BitmapCallback(this::post)))
                .setOngoing(current.getPlayWhenReady())
                .build();
        manager().notify(notificationId, notification);
        posted = true;
        if (notificationListener != null) {
            notificationListener.onNotificationPosted(notificationId, notification, current.getPlayWhenReady());
        }
    }

    private void cancel() {
        if (!posted) {
            return;
        }
        posted = false;
        manager().cancel(notificationId);
        if (notificationListener != null) {
            notificationListener.onNotificationCancelled(notificationId, false);
        }
    }

    public interface MediaDescriptionAdapter {
        CharSequence getCurrentContentTitle(Player player);

        PendingIntent createCurrentContentIntent(Player player);

        CharSequence getCurrentContentText(Player player);

        Bitmap getCurrentLargeIcon(Player player, BitmapCallback callback);
    }

    public interface NotificationListener {
        default void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        }

        default void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        }
    }

    /** Hands a large icon that loaded later to the notification, which is posted again with it. */
    public final class BitmapCallback {
        private final Runnable repost;

        BitmapCallback(Runnable repost) {
            this.repost = repost;
        }

        public void onBitmap(Bitmap bitmap) {
            repost.run();
        }
    }
}
