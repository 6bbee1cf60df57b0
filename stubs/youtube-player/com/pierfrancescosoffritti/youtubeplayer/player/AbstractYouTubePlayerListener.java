// Stand-in for the android-youtube-player library's AbstractYouTubePlayerListener (a video player; not served,
// not rebuilt): a YouTubePlayerListener that ignores every event until a subclass overrides it.
package com.pierfrancescosoffritti.youtubeplayer.player;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {
    @Override
    public void onReady() {
    }

    @Override
    public void onStateChange(int state) {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onError(int error) {
    }
}
