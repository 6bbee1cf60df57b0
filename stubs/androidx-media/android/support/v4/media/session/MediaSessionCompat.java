// Stand-in for androidx.media's MediaSessionCompat: an in-process media session. It holds the playback state, metadata and
// queue that its controllers read, hands their transport controls to its callback, and tells their callbacks of each change.
package android.support.v4.media.session;

import android.content.Context;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaSessionCompat {
    private final Token token;
    private final MediaControllerCompat controller;
    final List<MediaControllerCompat.CallbackRecord> controllerCallbacks = new CopyOnWriteArrayList<>();
    private boolean active;
    private boolean released;
    private Callback callback;
    private PlaybackStateCompat playbackState;
    private MediaMetadataCompat metadata;
    private List<QueueItem> queue;

    public MediaSessionCompat(Context context, String tag) {
        // The tag is not checked here; the library throws IllegalArgumentException for a null
        // context or a null or empty tag.
        this.token = new Token(tag, this);
        this.controller = new MediaControllerCompat(context, token);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    Callback getCallback() {
        return callback;
    }

    public Token getSessionToken() {
        return token;
    }

    public MediaControllerCompat getController() {
        return controller;
    }

    public void setPlaybackState(PlaybackStateCompat state) {
        playbackState = state;
        for (MediaControllerCompat.CallbackRecord record : controllerCallbacks) {
            record.post(() -> record.callback.onPlaybackStateChanged(state));
        }
    }

    public void setMetadata(MediaMetadataCompat metadata) {
        this.metadata = metadata;
        for (MediaControllerCompat.CallbackRecord record : controllerCallbacks) {
            record.post(() -> record.callback.onMetadataChanged(metadata));
        }
    }

    public void setQueue(List<QueueItem> queue) {
        this.queue = queue == null ? null : Collections.unmodifiableList(new ArrayList<>(queue));
        List<QueueItem> published = this.queue;
        for (MediaControllerCompat.CallbackRecord record : controllerCallbacks) {
            record.post(() -> record.callback.onQueueChanged(published));
        }
    }

    MediaMetadataCompat getMetadata() {
        return metadata;
    }

    List<QueueItem> getQueue() {
        return queue;
    }

    boolean isReleased() {
        return released;
    }

    /** The state as a controller reads it: while it plays, the position moves on with the clock since the last update. */
    PlaybackStateCompat getPlaybackState() {
        PlaybackStateCompat state = playbackState;
        if (state == null || state.getLastPositionUpdateTime() <= 0 || (state.getState() != PlaybackStateCompat.STATE_PLAYING
                && state.getState() != PlaybackStateCompat.STATE_FAST_FORWARDING
                && state.getState() != PlaybackStateCompat.STATE_REWINDING)) {
            return state;
        }
        long now = SystemClock.elapsedRealtime();
        long position = state.getPosition() + (long) (state.getPlaybackSpeed() * (now - state.getLastPositionUpdateTime()));
        long duration = metadata != null && metadata.containsKey(MediaMetadataCompat.METADATA_KEY_DURATION)
                ? metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) : -1;
        if (duration >= 0 && position > duration) {
            position = duration;
        }
        return new PlaybackStateCompat.Builder(state)
                .setState(state.getState(), Math.max(0, position), state.getPlaybackSpeed(), now).build();
    }

    public void release() {
        if (released) {
            return;
        }
        released = true;
        active = false;
        callback = null;
        for (MediaControllerCompat.CallbackRecord record : controllerCallbacks) {
            record.post(record.callback::onSessionDestroyed);
        }
        controllerCallbacks.clear();
    }

    public abstract static class Callback {
        public void onPrepare() {
        }

        public void onPlay() {
        }

        public void onPause() {
        }

        public void onStop() {
        }

        public void onSeekTo(long position) {
        }

        public void onFastForward() {
        }

        public void onRewind() {
        }

        public void onSkipToQueueItem(long id) {
        }

        public void onAddQueueItem(MediaDescriptionCompat description) {
        }

        public void onRemoveQueueItem(MediaDescriptionCompat description) {
        }
    }

    public static final class QueueItem {
        public static final int UNKNOWN_ID = -1;
        private final MediaDescriptionCompat description;
        private final long id;

        /**
         * Neither argument is checked here, unlike the library, which throws
         * IllegalArgumentException for a null description or an id of UNKNOWN_ID.
         */
        public QueueItem(MediaDescriptionCompat description, long id) {
            this.description = description;
            this.id = id;
        }

        public MediaDescriptionCompat getDescription() {
            return description;
        }

        public long getQueueId() {
            return id;
        }
    }

    public static final class Token {
        public final String tag;
        final MediaSessionCompat session;

        Token(String tag, MediaSessionCompat session) {
            this.tag = tag;
            this.session = session;
        }
    }
}
