// Stand-in for ExoPlayer 2's PlayerNotificationManager (com.google.android.exoplayer2.ui): while a player is set, posts a
// plain framework notification for its current item (title, text, large icon and content intent from the app's adapter) on
// each change of its state, and cancels it when the player is taken away. A Builder makes one and creates its channel.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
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
            // Only state changes repost here; ExoPlayer's manager also updates on other player
            // events, such as a timeline change or a position discontinuity.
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

    /**
     * ExoPlayer's setPlayer throws when called off the main thread or given a player not on the
     * main looper; this stub checks neither.
     */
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
        // Only stored, where ExoPlayer's manager sets the token on the notification's media style.
        this.token = token;
    }

    /**
     * Reposts even when the value is unchanged, as setVisibility and setColor do; ExoPlayer
     * updates only on a change.
     */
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

    /** The stand-in's notification has no action buttons either way (as the four below). */
    public final void setUsePlayPauseActions(boolean usePlayPauseActions) {
    }

    public final void setUseNextAction(boolean useNextAction) {
    }

    public final void setUsePreviousAction(boolean usePreviousAction) {
    }

    public final void setUseStopAction(boolean useStopAction) {
    }

    private NotificationManager manager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void post() {
        post(null);
    }

    /** A bitmap that the adapter hands in later is shown as it is: the adapter is asked again only on the next change. */
    private void post(Bitmap largeIcon) {
        Player current = player;
        if (current == null) {
            return;
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        Notification notification = builder
                .setSmallIcon(smallIcon)
                .setVisibility(visibility)
                .setColor(color)
                .setContentTitle(adapter.getCurrentContentTitle(current))
                .setContentText(adapter.getCurrentContentText(current))
                .setContentIntent(adapter.createCurrentContentIntent(current))
                .setLargeIcon(largeIcon != null ? largeIcon : adapter.getCurrentLargeIcon(current, new BitmapCallback(this::post)))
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
        private final java.util.function.Consumer<Bitmap> repost;

        BitmapCallback(java.util.function.Consumer<Bitmap> repost) {
            this.repost = repost;
        }

        public void onBitmap(Bitmap bitmap) {
            // Reposts at once on the calling thread, even for a null bitmap or one for an item no
            // longer current; ExoPlayer's callback drops those and posts on the main thread.
            repost.accept(bitmap);
        }
    }

    public static class Builder {
        private final Context context;
        private final int notificationId;
        private final String channelId;
        private int channelNameResourceId;
        /**
         * Stays null unless set, where ExoPlayer's Builder supplies a default adapter.
         */
        private MediaDescriptionAdapter adapter;
        private NotificationListener listener;

        public Builder(Context context, int notificationId, String channelId) {
            this.context = context;
            this.notificationId = notificationId;
            this.channelId = channelId;
        }

        public Builder setChannelNameResourceId(int channelNameResourceId) {
            this.channelNameResourceId = channelNameResourceId;
            return this;
        }

        public Builder setMediaDescriptionAdapter(MediaDescriptionAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setNotificationListener(NotificationListener listener) {
            this.listener = listener;
            return this;
        }

        /** With a channel name given, the notification channel is created (on Android O and later). */
        public PlayerNotificationManager build() {
            if (Build.VERSION.SDK_INT >= 26 && channelNameResourceId != 0) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        context.getString(channelNameResourceId), NotificationManager.IMPORTANCE_LOW);
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                        .createNotificationChannel(channel);
            }
            return new PlayerNotificationManager(context, channelId, notificationId, adapter, listener);
        }
    }
}
