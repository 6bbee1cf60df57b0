/*
 * Turns player playback events into position callbacks and ad events for server-side ad insertion.
 * The didPlay, didPause and completed events registered in the constructor go through one handler.
 * It reads a position from the event and passes it to every registered PlaybackListener. While the
 * timeline manager reports an ad playing, pause and play are also re-emitted as adPaused and
 * adResumed, with the ad's id and title added. When notified that an ad pod has ended, it emits
 * adBreakCompleted with the pod's timing and an analytics insight. setAnalytics must therefore be
 * called before any pod ends. removeListeners detaches from the emitter and drops all playback
 * listeners.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.ssai.analytics.SSAIAnalytics;
import com.brightcove.ssai.timeline.TimelineManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ads.schedule.AdPod;
import ads.schedule.AdPodListener;
import ads.schedule.AdUnit;
import playback.PlaybackListener;

@Emits(events = {
        "adBreakStarted",
        "adBreakCompleted",
        "adPaused",
        "adResumed"

})
@ListensFor(events = {
        "didPlay",
        "didPause",
        "completed"
})
class EventHandler extends AbstractComponent implements AdPodListener {

    // A HashSet, so adding the same listener twice registers it once, and the order in which
    // listeners are called is not fixed.
    private final Set<PlaybackListener> playbackListeners = new HashSet<>();

    // Fans each callback out to every listener currently in the set, passing the position
    // unchanged.
    private final PlaybackListener mPlaybackListener = new PlaybackListener() {
        @Override
        public void onComplete(long l) {
            for (PlaybackListener playbackListener : playbackListeners) {
                playbackListener.onComplete(l);
            }
        }

        @Override
        public void onPause(long l) {
            for (PlaybackListener playbackListener : playbackListeners) {
                playbackListener.onPause(l);
            }
        }

        @Override
        public void onPlay(long l) {
            for (PlaybackListener playbackListener : playbackListeners) {
                playbackListener.onPlay(l);
            }
        }
    };

    private final TimelineManager mTimelineManager;

    private EventListener mPlaybackEventHandler = event -> {
        switch (event.getType()) {
            case "completed":
                long completedPosition;
                // The long property is preferred and the int one is a fallback, so an event
                // carrying both gives the full long value.
                if (event.properties.containsKey("durationLong")) {
                    completedPosition = event.getLongProperty("durationLong");
                } else {
                    completedPosition = (long) event.getIntegerProperty("duration");
                }
                mPlaybackListener.onComplete(completedPosition);
                break;
            case "didPause":
                long pausePosition;
                if (event.properties.containsKey("playheadPositionLong")) {
                    pausePosition = event.getLongProperty("playheadPositionLong");
                } else {
                    pausePosition = event.getIntegerProperty("playheadPosition");
                }
                mPlaybackListener.onPause(pausePosition);
                // Playback listeners are notified before the adPaused event is emitted. The same
                // order holds for didPlay and adResumed.
                emitAdPauseEvent(event);
                break;
            case "didPlay":
                long didPlayPosition;
                if (event.properties.containsKey("playheadPositionLong")) {
                    didPlayPosition = event.getLongProperty("playheadPositionLong");
                } else {
                    didPlayPosition = event.getIntegerProperty("playheadPosition");
                }
                mPlaybackListener.onPlay(didPlayPosition);
                emitAdResumeEvent(event);
                break;
        }
    };

    private SSAIAnalytics analytics;

    // Registering all three event types here means the handler receives events as soon as the
    // component is built.
    EventHandler(EventEmitter eventEmitter, TimelineManager mTimelineManager) {
        super(eventEmitter, EventHandler.class);
        this.mTimelineManager = mTimelineManager;
        addListener("didPlay", mPlaybackEventHandler);
        addListener("didPause", mPlaybackEventHandler);
        addListener("completed", mPlaybackEventHandler);
    }


    // The event's map is copied rather than changed, so the adId and adTitle keys reach only the
    // re-emitted event. If no ad is returned, the copy is emitted without them.
    private Map<String, Object> copyPropertiesAndAppendAdInfo(Map<String, Object> eventProperties) {
        Map<String, Object> properties = new HashMap<>(eventProperties);
        AdUnit ad = mTimelineManager.getPlayingAd();
        if (ad != null) {
            properties.put("adId", ad.getId());
            properties.put("adTitle", ad.getTitle());
        }
        return properties;
    }

    private void emitAdPauseEvent(Event event) {
        if (mTimelineManager.isPlayingAd()) {
            // emit ad_paused event
            eventEmitter.emit("adPaused", copyPropertiesAndAppendAdInfo(event.properties));
        }
    }

    private void emitAdResumeEvent(Event event) {
        if (mTimelineManager.isPlayingAd()) {
            // emit ad_resumed event
            eventEmitter.emit("adResumed", copyPropertiesAndAppendAdInfo(event.properties));
        }
    }

    private Map<String, Object> getAnalyticsProperties(AdPod adPod) {
        Map<String, Object> properties = new HashMap<>();
        // The int entry is a narrowing cast of the millisecond duration, and durationLong carries
        // the full value. A pod of 3,000,000,000 ms would not fit in the int entry.
        properties.put("duration", (int) adPod.getDurationMs());
        properties.put("durationLong", adPod.getDurationMs());
        // Both playhead entries are zero for the pod events built here.
        properties.put("playheadPosition", 0);
        properties.put("playheadPositionLong", 0L);
        // The pod's start time, cast to int.
        properties.put("stitchedPosition", (int) adPod.getStartMs());
        properties.put("adPod", adPod);
        return properties;
    }

    public void addPlaybackListener(PlaybackListener playbackListener) {
        playbackListeners.add(playbackListener);
    }


    @Override
    public void onAdPodEnded(AdPod adPod) {
        Map<String, Object> properties = getAnalyticsProperties(adPod);
        // analytics is dereferenced here, so setAnalytics must have been called before a pod ends.
        properties.put("adInsights", analytics.getAdPodInsight("ad_mode_complete", adPod));
        eventEmitter.emit("adBreakCompleted", properties);
    }

    @Override
    public void onAdPodStarted(AdPod adPod) {
    }

    public void removeAllPlaybackListeners() {
        playbackListeners.clear();
    }

    @Override
    public void removeListeners() {
        // The superclass detaches the emitter listeners first, then the playback listener set is
        // emptied.
        super.removeListeners();
        removeAllPlaybackListeners();
    }

    public void removePlaybackListener(PlaybackListener playbackListener) {
        playbackListeners.remove(playbackListener);
    }

    // Returns this so the call can be chained after construction.
    EventHandler setAnalytics(SSAIAnalytics analytics) {
        this.analytics = analytics;

        return this;
    }
}
