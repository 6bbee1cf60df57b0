// Stand-in for the Brightcove player SDK's ExoPlayer-backed display component. The stand-in view plays without an ExoPlayer, so
// it never hands one of these out; the type is here for the app's checks of the display it gets.
package com.brightcove.player.display;

import com.brightcove.player.view.BaseVideoView;
import com.google.android.exoplayer2.ExoPlayer;

public class ExoPlayerVideoDisplayComponent extends VideoDisplayComponent {
    private final ExoPlayer exoPlayer;

    public ExoPlayerVideoDisplayComponent(BaseVideoView videoView, ExoPlayer exoPlayer) {
        super(videoView);
        this.exoPlayer = exoPlayer;
    }

    public ExoPlayer getExoPlayer() {
        return exoPlayer;
    }
}
