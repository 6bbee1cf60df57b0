package com.sylavel.newskit.ui.video;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * A player listener that hears a playback error as an ExoPlaybackException, the form that
 * VideoPlayerView and its VideoPlayerViewListener hand on.
 */
public abstract class ExoPlayerEventListener implements Player.EventListener {

    @Override
    public void onPlayerError(PlaybackException error) {
        onPlayerError(error instanceof ExoPlaybackException
                ? (ExoPlaybackException) error
                : new ExoPlaybackException(error.getMessage(), error, error.errorCode));
    }

    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
    }
}
