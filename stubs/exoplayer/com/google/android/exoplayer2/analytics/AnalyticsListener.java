// Stand-in for ExoPlayer 2's AnalyticsListener: what the player reports, each event with its time and playback position.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * Declares only four of the library's callbacks, and EventTime keeps only the event's real time
 * and playback position.
 */
public interface AnalyticsListener {
    final class EventTime {
        public final long realtimeMs;
        public final long eventPlaybackPositionMs;

        public EventTime(long realtimeMs, long eventPlaybackPositionMs) {
            this.realtimeMs = realtimeMs;
            this.eventPlaybackPositionMs = eventPlaybackPositionMs;
        }
    }

    default void onLoadStarted(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo,
            MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    default void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
    }

    default void onSeekStarted(EventTime eventTime) {
    }

    default void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
    }
}
