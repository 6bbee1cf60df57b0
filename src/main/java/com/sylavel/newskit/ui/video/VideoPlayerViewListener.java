/*
 * Callbacks that VideoPlayerView forwards from its ExoPlayer: video size changes, playback errors,
 * reaching the end, and the first rendered frame.
 */
package com.sylavel.newskit.ui.video;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface VideoPlayerViewListener {

        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        void onError(ExoPlaybackException exoPlaybackException);

        void onEnded();

        void onRenderedFirstFrame();

}
