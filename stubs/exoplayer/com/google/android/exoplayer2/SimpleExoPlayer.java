// Stand-in for ExoPlayer 2's SimpleExoPlayer: the stand-in player (see StandInPlayer) with a volume and video listeners.
// Nothing is decoded: when a prepared playlist becomes ready, the video listeners hear that its first frame is shown; analytics
// listeners hear of each item's load (when it becomes current), each seek and each change of playing.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer extends StandInPlayer {
    private final List<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private final List<AnalyticsListener> analyticsListeners = new CopyOnWriteArrayList<>();
    private float volume = 1f;
    private boolean firstFrameShown;

    SimpleExoPlayer() {
        super(5000, 15000);
        addListener(new Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // This fires at most once per player in this stub, because the flag is never
                // reset, unlike the library, which reports a first frame again after a new
                // surface, a reset or a new stream.
                if (playbackState == STATE_READY && !firstFrameShown) {
                    firstFrameShown = true;
                    for (VideoListener videoListener : videoListeners) {
                        videoListener.onRenderedFirstFrame();
                    }
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                for (AnalyticsListener listener : analyticsListeners) {
                    listener.onIsPlayingChanged(eventTime(), isPlaying);
                }
            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                if (mediaItem == null || mediaItem.localConfiguration == null) {
                    return;
                }
                for (AnalyticsListener listener : analyticsListeners) {
                    listener.onLoadStarted(eventTime(), new MediaSourceEventListener.LoadEventInfo(mediaItem.localConfiguration.uri),
                            new MediaSourceEventListener.MediaLoadData(C.DATA_TYPE_MEDIA));
                }
            }
        });
    }

    private AnalyticsListener.EventTime eventTime() {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), getCurrentPosition());
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        for (AnalyticsListener listener : analyticsListeners) {
            listener.onSeekStarted(eventTime());
        }
        super.seekTo(mediaItemIndex, positionMs);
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
        analyticsListeners.clear();
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        /** The stand-in prepares nothing ahead, so lazy preparation is how it always plays. */
        public Builder setUseLazyPreparation(boolean useLazyPreparation) {
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }
}
