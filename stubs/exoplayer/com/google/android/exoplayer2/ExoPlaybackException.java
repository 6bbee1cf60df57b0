// Stand-in for ExoPlayer 2's ExoPlaybackException: the playback error that ExoPlayer 2's older listeners receive.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends PlaybackException {
    public ExoPlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
