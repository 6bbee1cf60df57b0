// Stand-in for ExoPlayer 2's VideoListener: what a player tells of its video output.
package com.google.android.exoplayer2.video;

public interface VideoListener {
    default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    default void onRenderedFirstFrame() {
    }
}
