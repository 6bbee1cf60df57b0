// Stand-in for ExoPlayer 2's PlayerNotificationManager (renamed ui.l_2; c_2 = Builder, g_2 = NotificationListener;
// x = setPlayer, w = setMediaSessionToken, z = setSmallIcon, s = setVisibility, A/D/G/K = action switches).
// Posts a plain framework notification for the player's current item while a player is set.
package ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;

public class l_2 extends PlayerNotificationManager {
    private final Context context;
    private final int notificationId;
    private final String channelId;
    private final MediaDescriptionAdapter adapter;
    private final g_2 notificationListener;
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
    private boolean posted;

    l_2(Context context, int notificationId, String channelId, MediaDescriptionAdapter adapter, g_2 listener) {
        this.context = context;
        this.notificationId = notificationId;
        this.channelId = channelId;
        this.adapter = adapter;
        this.notificationListener = listener;
    }

    public void x(Player newPlayer) {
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

    public void w(MediaSessionCompat.Token token) {
        this.token = token;
    }

    public void z(int smallIcon) {
        this.smallIcon = smallIcon;
        post();
    }

    public void s(int visibility) {
        this.visibility = visibility;
        post();
    }

    public void A(boolean usePlayPauseActions) {
    }

    public void D(boolean useNextAction) {
    }

    public void G(boolean usePreviousAction) {
    }

    public void K(boolean useStopAction) {
    }

    private NotificationManager manager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void post() {
        post(null);
    }

    /** A bitmap that the adapter hands in later is shown as it is: the adapter is asked again only on the next change. */
    private void post(android.graphics.Bitmap largeIcon) {
        Player current = player;
        if (current == null) {
            return;
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        builder.setSmallIcon(smallIcon)
                .setVisibility(visibility)
                .setContentTitle(adapter.getCurrentContentTitle(current))
                .setContentText(adapter.getCurrentContentText(current))
                .setContentIntent(adapter.createCurrentContentIntent(current))
                .setLargeIcon(largeIcon != null ? largeIcon : adapter.getCurrentLargeIcon(current, new BitmapCallback(this::post)))
                .setOngoing(current.getPlayWhenReady());
        Notification notification = builder.build();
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

    public interface g_2 {
        default void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        }

        default void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        }
    }

    public static class c_2 {
        private final Context context;
        private final int notificationId;
        private final String channelId;
        private int channelNameResourceId;
        private MediaDescriptionAdapter adapter;
        private g_2 listener;

        public c_2(Context context, int notificationId, String channelId) {
            this.context = context;
            this.notificationId = notificationId;
            this.channelId = channelId;
        }

        public c_2 c(int channelNameResourceId) {
            this.channelNameResourceId = channelNameResourceId;
            return this;
        }

        public c_2 d(MediaDescriptionAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public c_2 e(g_2 listener) {
            this.listener = listener;
            return this;
        }

        public l_2 a() {
            if (Build.VERSION.SDK_INT >= 26 && channelNameResourceId != 0) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        context.getString(channelNameResourceId), NotificationManager.IMPORTANCE_LOW);
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                        .createNotificationChannel(channel);
            }
            return new l_2(context, notificationId, channelId, adapter, listener);
        }
    }
}
