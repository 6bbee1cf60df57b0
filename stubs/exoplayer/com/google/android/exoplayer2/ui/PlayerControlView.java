// Stand-in for ExoPlayer 2's PlayerControlView: only its listener of the controller's visibility (PlayerView tells it).
package com.google.android.exoplayer2.ui;

public class PlayerControlView {
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }
}
