// Stand-in for the Brightcove player SDK's display component: what renders a video view's content. The stand-in view renders
// nothing (no decoder or surface), so its display is this plain component.
package com.brightcove.player.display;

import com.brightcove.player.view.BaseVideoView;

public class VideoDisplayComponent {
    private final BaseVideoView videoView;

    public VideoDisplayComponent(BaseVideoView videoView) {
        this.videoView = videoView;
    }

    public BaseVideoView getVideoView() {
        return videoView;
    }

    /** Tears the player down: the view stops and drops its playlist. */
    public void destroyPlayer() {
        videoView.clear();
    }
}
