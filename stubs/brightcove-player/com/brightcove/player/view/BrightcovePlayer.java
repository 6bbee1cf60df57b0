// Stand-in for the Brightcove player SDK's com.brightcove.player.view.BrightcovePlayer: the activity base
// that owns the player's video view (the subclass sets brightcoveVideoView before onCreate) and ties
// playback to the activity: paused when it pauses, stopped when it is destroyed.
package com.brightcove.player.view;

import android.app.Activity;
import android.os.Bundle;

public class BrightcovePlayer extends Activity {
    protected BaseVideoView brightcoveVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (brightcoveVideoView != null && !brightcoveVideoView.isInitialized()) {
            brightcoveVideoView.finishInitialization();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (brightcoveVideoView != null && brightcoveVideoView.isPlaying()) {
            brightcoveVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (brightcoveVideoView != null) {
            brightcoveVideoView.stopPlayback();
        }
        super.onDestroy();
    }
}
