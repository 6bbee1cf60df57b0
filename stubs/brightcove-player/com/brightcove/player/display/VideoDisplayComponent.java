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

    /** Whether the current video is a live stream (the catalogue marks it with "live"). */
    public boolean isLive() {
        com.brightcove.player.model.Video video = videoView.getCurrentVideo();
        return video != null && Boolean.TRUE.equals(video.getProperties().get("live"));
    }

    /** Where the view's player is in the current video, in milliseconds. */
    public long getPlayerCurrentPosition() {
        return videoView.getCurrentPositionLong();
    }

    /** Tears the player down: the view stops and drops its playlist. */
    public void destroyPlayer() {
        videoView.clear();
    }
}
