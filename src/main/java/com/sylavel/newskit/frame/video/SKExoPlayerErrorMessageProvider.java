/*
 * Every playback error maps to one fixed user-facing message with code 0; the exception itself is
 * never inspected, so the message does not vary with the error type or cause.
 */
package com.sylavel.newskit.frame.video;

import android.util.Pair;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.util.ErrorMessageProvider;

/**
 * Default implementation of {@link ErrorMessageProvider}.
 */
public class SKExoPlayerErrorMessageProvider
        implements ErrorMessageProvider<ExoPlaybackException> {

    public SKExoPlayerErrorMessageProvider() {
    }

    @Override
    public Pair<Integer, String> getErrorMessage(ExoPlaybackException e) {
        String errorString;
        errorString = "Could not play this video. Please try again later.";
        return Pair.create(0, errorString);
    }
}
