// Stand-in for androidx.media's PlaybackStateCompat: an immutable playback state (state, position at an update time, speed,
// buffered position, actions, error) with its Builder.
package android.support.v4.media.session;

import android.os.SystemClock;

/**
 * Unlike the library's class, this one is not Parcelable and has no custom actions, active queue
 * item id or extras.
 */
public final class PlaybackStateCompat {
    /**
     * The bit values match the library, but only some of its actions are declared; skip-to-next,
     * skip-to-previous and others have no constant here.
     */
    public static final long ACTION_STOP = 1L;
    public static final long ACTION_PAUSE = 1L << 1;
    public static final long ACTION_PLAY = 1L << 2;
    public static final long ACTION_REWIND = 1L << 3;
    public static final long ACTION_FAST_FORWARD = 1L << 6;
    public static final long ACTION_SEEK_TO = 1L << 8;
    public static final long ACTION_PLAY_PAUSE = 1L << 9;
    public static final long ACTION_PREPARE = 1L << 14;

    /**
     * The library also has skipping states after STATE_CONNECTING; none are declared here.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_STOPPED = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_FAST_FORWARDING = 4;
    public static final int STATE_REWINDING = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_ERROR = 7;
    public static final int STATE_CONNECTING = 8;

    private final int state;
    private final long position;
    private final long bufferedPosition;
    private final float playbackSpeed;
    private final long actions;
    private final int errorCode;
    private final CharSequence errorMessage;
    private final long updateTime;

    private PlaybackStateCompat(Builder builder) {
        state = builder.state;
        position = builder.position;
        bufferedPosition = builder.bufferedPosition;
        playbackSpeed = builder.playbackSpeed;
        actions = builder.actions;
        errorCode = builder.errorCode;
        errorMessage = builder.errorMessage;
        updateTime = builder.updateTime;
    }

    public int getState() {
        return state;
    }

    public long getPosition() {
        return position;
    }

    public long getBufferedPosition() {
        return bufferedPosition;
    }

    public float getPlaybackSpeed() {
        return playbackSpeed;
    }

    public long getActions() {
        return actions;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public CharSequence getErrorMessage() {
        return errorMessage;
    }

    public long getLastPositionUpdateTime() {
        return updateTime;
    }

    @Override
    public String toString() {
        // The library's string also ends with the custom actions and active queue item id, which
        // this class lacks.
        return "PlaybackState {state=" + state + ", position=" + position + ", buffered position=" + bufferedPosition
                + ", speed=" + playbackSpeed + ", updated=" + updateTime + ", actions=" + actions + ", error code="
                + errorCode + ", error message=" + errorMessage + "}";
    }

    public static final class Builder {
        private int state;
        private long position;
        private long bufferedPosition;
        private float playbackSpeed;
        private long actions;
        private int errorCode;
        private CharSequence errorMessage;
        private long updateTime;

        public Builder() {
        }

        public Builder(PlaybackStateCompat source) {
            state = source.state;
            position = source.position;
            bufferedPosition = source.bufferedPosition;
            playbackSpeed = source.playbackSpeed;
            actions = source.actions;
            errorCode = source.errorCode;
            errorMessage = source.errorMessage;
            updateTime = source.updateTime;
        }

        public Builder setState(int state, long position, float playbackSpeed) {
            return setState(state, position, playbackSpeed, SystemClock.elapsedRealtime());
        }

        public Builder setState(int state, long position, float playbackSpeed, long updateTime) {
            this.state = state;
            this.position = position;
            this.playbackSpeed = playbackSpeed;
            this.updateTime = updateTime;
            return this;
        }

        public Builder setBufferedPosition(long bufferedPosition) {
            this.bufferedPosition = bufferedPosition;
            return this;
        }

        public Builder setActions(long actions) {
            this.actions = actions;
            return this;
        }

        public Builder setErrorMessage(int errorCode, CharSequence errorMessage) {
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            return this;
        }

        public PlaybackStateCompat build() {
            return new PlaybackStateCompat(this);
        }
    }
}
