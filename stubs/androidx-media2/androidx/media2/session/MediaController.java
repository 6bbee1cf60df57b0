// Stand-in for androidx.media2's MediaController: a media2 controller over a compat media session of this process (see the
// androidx.media stand-in); it plays, pauses and reports the player state that the session publishes.
package androidx.media2.session;

import android.content.Context;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MediaController {
    public static final int PLAYER_STATE_IDLE = 0;
    public static final int PLAYER_STATE_PAUSED = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_ERROR = 3;

    private final MediaControllerCompat controller;
    private final List<MediaControllerCompat.Callback> callbacks = new ArrayList<>();

    MediaController(Context context, MediaSessionCompat.Token token) {
        controller = new MediaControllerCompat(context, token);
    }

    /**
     * Returns nothing here; the library's play and pause each return a ListenableFuture of
     * SessionResult.
     */
    public void play() {
        controller.getTransportControls().play();
    }

    public void pause() {
        controller.getTransportControls().pause();
    }

    public int getPlayerState() {
        return playerState(controller.getPlaybackState());
    }

    public void registerExtraCallback(Executor executor, ControllerCallback callback) {
        MediaControllerCompat.Callback compat = new MediaControllerCompat.Callback() {
            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                executor.execute(() -> callback.onPlayerStateChanged(MediaController.this, playerState(state)));
            }
        };
        callbacks.add(compat);
        controller.registerCallback(compat);
    }

    /** Ends this controller's connection: its callbacks leave the session, which goes on. */
    public void close() {
        for (MediaControllerCompat.Callback callback : callbacks) {
            controller.unregisterCallback(callback);
        }
        callbacks.clear();
    }

    private static int playerState(PlaybackStateCompat state) {
        if (state == null) {
            return PLAYER_STATE_IDLE;
        }
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
            case PlaybackStateCompat.STATE_BUFFERING:
                return PLAYER_STATE_PLAYING;
            case PlaybackStateCompat.STATE_PAUSED:
                return PLAYER_STATE_PAUSED;
            case PlaybackStateCompat.STATE_ERROR:
                return PLAYER_STATE_ERROR;
            default:
                return PLAYER_STATE_IDLE;
        }
    }

    public abstract static class ControllerCallback {
        public void onPlayerStateChanged(MediaController controller, int state) {
        }
    }

    public static final class Builder {
        private final Context context;
        private MediaSessionCompat.Token token;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSessionCompatToken(MediaSessionCompat.Token token) {
            this.token = token;
            return this;
        }

        public MediaController build() {
            if (token == null) {
                throw new IllegalArgumentException("token must not be null");
            }
            return new MediaController(context, token);
        }
    }
}
