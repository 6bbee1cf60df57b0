// Stand-in for the android-youtube-player library's init listener (a video player; not served, not rebuilt):
// hears that a YouTubePlayerView's player is ready to take listeners and commands.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerInitListener {
    void onInitSuccess(YouTubePlayer youTubePlayer);
}
