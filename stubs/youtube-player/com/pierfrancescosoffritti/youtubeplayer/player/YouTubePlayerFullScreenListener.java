// Stand-in for the android-youtube-player library's YouTubePlayerFullScreenListener (a video player; not
// served, not rebuilt): hears the player view enter and leave full screen.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerFullScreenListener {
    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
