// Stand-in for ExoPlayer 2's SimpleExoPlayer: the stand-in player (see StandInPlayer) with a volume and video listeners.
// Nothing is decoded: when a prepared playlist becomes ready, the video listeners hear that its first frame is shown.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer extends StandInPlayer {
    private final List<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private float volume = 1f;
    private boolean firstFrameShown;

    SimpleExoPlayer() {
        super(5000, 15000);
        addListener(new Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == STATE_READY && !firstFrameShown) {
                    firstFrameShown = true;
                    for (VideoListener videoListener : videoListeners) {
                        videoListener.onRenderedFirstFrame();
                    }
                }
            }
        });
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        f(mediaSource, resetPosition, resetState);
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    @Override
    public void release() {
        super.release();
        videoListeners.clear();
    }
}
