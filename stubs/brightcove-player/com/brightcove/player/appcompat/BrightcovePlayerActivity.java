// Stand-in for the Brightcove player SDK's BrightcovePlayerActivity (a video player, so a plain stand-in): an AppCompat
// activity holding the screen's video view, which stops with the activity. Only the members the project uses.
package com.brightcove.player.appcompat;

import androidx.appcompat.app.AppCompatActivity;

import com.brightcove.player.view.BaseVideoView;

public class BrightcovePlayerActivity extends AppCompatActivity {
    protected BaseVideoView baseVideoView;

    @Override
    protected void onDestroy() {
        if (baseVideoView != null) {
            baseVideoView.stopPlayback();
        }
        super.onDestroy();
    }
}
