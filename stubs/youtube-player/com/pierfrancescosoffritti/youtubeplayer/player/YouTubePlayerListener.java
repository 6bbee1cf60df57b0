// Stand-in for the android-youtube-player library's YouTubePlayerListener (a video player; not served, not
// rebuilt): what a player tells its listeners.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerListener {
    void onReady();

    void onStateChange(int state);

    void onMessage(String message);

    void onError(int error);
}
