// Stand-in for the android-youtube-player library's YouTubePlayer (a video player that plays through YouTube's
// web player, which can't be had here; not served, not rebuilt). Keeps the play state, as the IFrame API
// numbers it (-1 unstarted, 1 playing, 2 paused, 5 cued), and tells its listeners of each change.
package com.pierfrancescosoffritti.youtubeplayer.player;

import java.util.concurrent.CopyOnWriteArraySet;

public class YouTubePlayer {
    public static final int UNSTARTED = -1;
    public static final int PLAYING = 1;
    public static final int PAUSED = 2;
    public static final int VIDEO_CUED = 5;

    private final CopyOnWriteArraySet<YouTubePlayerListener> listeners = new CopyOnWriteArraySet<>();
    private String videoId;
    private int state = UNSTARTED;

    public boolean addListener(YouTubePlayerListener listener) {
        return listeners.add(listener);
    }

    public void cueVideo(String videoId, float startSeconds) {
        this.videoId = videoId;
        setState(VIDEO_CUED);
    }

    public void play() {
        if (videoId != null) {
            setState(PLAYING);
        }
    }

    public void pause() {
        if (state == PLAYING) {
            setState(PAUSED);
        }
    }

    public int getCurrentState() {
        return state;
    }

    void ready() {
        for (YouTubePlayerListener listener : listeners) {
            listener.onReady();
        }
    }

    private void setState(int state) {
        this.state = state;
        for (YouTubePlayerListener listener : listeners) {
            listener.onStateChange(state);
        }
    }
}
