// Stand-in for androidx.media's MediaControllerCompat: a controller of an in-process media session, found by its token.
// It reads the session's state, metadata and queue; its transport controls and queue edits reach the session's callback;
// its callbacks hear of the session's changes on the looper of the thread that registered them.
package android.support.v4.media.session;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.KeyEvent;

import java.util.List;

public final class MediaControllerCompat {
    private final MediaSessionCompat session;
    private final TransportControls transportControls;

    public MediaControllerCompat(Context context, MediaSessionCompat.Token sessionToken) {
        // Only the token is checked here; the library also throws IllegalArgumentException for a
        // null context.
        if (sessionToken == null) {
            throw new IllegalArgumentException("sessionToken must not be null");
        }
        this.session = sessionToken.session;
        this.transportControls = new TransportControls();
    }

    public MediaSessionCompat.Token getSessionToken() {
        return session.getSessionToken();
    }

    public PlaybackStateCompat getPlaybackState() {
        return session.getPlaybackState();
    }

    public MediaMetadataCompat getMetadata() {
        return session.getMetadata();
    }

    public List<MediaSessionCompat.QueueItem> getQueue() {
        return session.getQueue();
    }

    public TransportControls getTransportControls() {
        return transportControls;
    }

    public void addQueueItem(MediaDescriptionCompat description) {
        // Queue edits reach the callback whatever the session's flags; the library throws
        // UnsupportedOperationException unless the session handles queue commands.
        MediaSessionCompat.Callback callback = callback();
        if (callback != null) {
            callback.onAddQueueItem(description);
        }
    }

    public void removeQueueItem(MediaDescriptionCompat description) {
        MediaSessionCompat.Callback callback = callback();
        if (callback != null) {
            callback.onRemoveQueueItem(description);
        }
    }

    /** A media button's key press, handled as the session handles it: as the transport control that it names. */
    public boolean dispatchMediaButtonEvent(KeyEvent keyEvent) {
        // A null event gives false here, where the library throws IllegalArgumentException; the
        // library also hands the event to the session callback's onMediaButtonEvent, which maps
        // the skip keys too, while here only the six keys below act.
        if (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        PlaybackStateCompat state = getPlaybackState();
        boolean playing = state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING;
        switch (keyEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (playing) {
                    transportControls.pause();
                } else {
                    transportControls.play();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                transportControls.play();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                transportControls.pause();
                return true;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                transportControls.stop();
                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                transportControls.fastForward();
                return true;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                transportControls.rewind();
                return true;
            default:
                return false;
        }
    }

    /** A callback registered on a live session hears at once that the session is ready. */
    public void registerCallback(Callback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback must not be null");
        }
        if (session.isReleased()) {
            return;
        }
        for (CallbackRecord record : session.controllerCallbacks) {
            if (record.callback == callback && record.controller == this) {
                return;
            }
        }
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        CallbackRecord record = new CallbackRecord(this, callback, new Handler(looper));
        session.controllerCallbacks.add(record);
        record.post(callback::onSessionReady);
    }

    public void unregisterCallback(Callback callback) {
        // A null callback just matches nothing here; the library throws IllegalArgumentException.
        for (CallbackRecord record : session.controllerCallbacks) {
            if (record.callback == callback && record.controller == this) {
                record.unregistered = true;
                session.controllerCallbacks.remove(record);
            }
        }
    }

    private MediaSessionCompat.Callback callback() {
        return session.isReleased() ? null : session.getCallback();
    }

    static final class CallbackRecord {
        final MediaControllerCompat controller;
        final Callback callback;
        private final Handler handler;
        boolean unregistered;

        CallbackRecord(MediaControllerCompat controller, Callback callback, Handler handler) {
            this.controller = controller;
            this.callback = callback;
            this.handler = handler;
        }

        void post(Runnable event) {
            handler.post(() -> {
                if (!unregistered) {
                    event.run();
                }
            });
        }
    }

    public abstract static class Callback {
        public void onSessionReady() {
        }

        public void onSessionDestroyed() {
        }

        public void onSessionEvent(String event, android.os.Bundle extras) {
        }

        public void onPlaybackStateChanged(PlaybackStateCompat state) {
        }

        public void onMetadataChanged(MediaMetadataCompat metadata) {
        }

        public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) {
        }
    }

    /** Each control calls the session's callback, as the session's own thread would. */
    public final class TransportControls {
        TransportControls() {
        }

        public void prepare() {
            // Controls run the session's callback on the caller's thread before returning; the
            // library delivers them on the session's handler thread.
            MediaSessionCompat.Callback callback = callback();
            if (callback != null) {
                callback.onPrepare();
            }
        }

        public void play() {
            MediaSessionCompat.Callback callback = callback();
            if (callback != null) {
                callback.onPlay();
            }
        }

        public void pause() {
            MediaSessionCompat.Callback callback = callback();
            if (callback != null) {
                callback.onPause();
            }
        }

        public void stop() {
            MediaSessionCompat.Callback callback = callback();
            if (callback != null) {
                callback.onStop();
            }
        }

        public void seekTo(long position) {
            MediaSessionCompat.Callback callback = callback();
            if (callback != null) {
                callback.onSeekTo(position);
            }
        }

        public void fastForward() {
            MediaSessionCompat.Callback callback = callback();
            if (callback != null) {
                callback.onFastForward();
            }
        }

        public void rewind() {
            MediaSessionCompat.Callback callback = callback();
            if (callback != null) {
                callback.onRewind();
            }
        }
    }
}
