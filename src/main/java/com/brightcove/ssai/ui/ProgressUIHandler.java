/*
 * Rewrites player progress, completion and duration events so the progress bar shows values taken
 * from the TimelineManager instead of the player's own. Each listener edits the event's property
 * map in place and writes every value under both an int key, clamped by NumberUtil.safeLongToInt,
 * and a Long key. Progress events also lower the seek bar's maximum by the ad pod time from its
 * minimum position onward. While an ad plays, progress events are stopped and re-sent as
 * adProgress with the ad's id and title.
 */
package com.brightcove.ssai.ui;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.NumberUtil;
import com.brightcove.ssai.timeline.TimelineManager;

import java.util.List;

import ads.schedule.AdPod;
import ads.schedule.AdUnit;

@Emits(events = {
        "adProgress"
})
@ListensFor(events = {
        "progress",
        "completed",
        "videoDurationChanged"
})
class ProgressUIHandler extends AbstractComponent {
    private final TimelineManager mTimelineManager;

    ProgressUIHandler(EventEmitter eventEmitter, TimelineManager tm) {
        super(eventEmitter);
        mTimelineManager = tm;

        addListener("progress", new PlayheadListener());
        addListener("completed", new CompletedListener());
        addListener("videoDurationChanged", new DurationChangedListener());
    }

    private class CompletedListener implements EventListener {
        CompletedListener() {
        }

        @Override
        public void processEvent(Event event) {
            // Both duration and playhead are set to the content length, e.g. 600000 and 600000, so
            // a completed video shows a full bar.
            event.properties.put(
                    "duration",
                    NumberUtil.safeLongToInt(mTimelineManager.getContentLength())
            );
            event.properties.put(
                    "durationLong",
                    mTimelineManager.getContentLength()
            );
            event.properties.put(
                    "progressBarPlayheadPosition",
                    NumberUtil.safeLongToInt(mTimelineManager.getContentLength())
            );
            event.properties.put(
                    "progressBarPlayheadPositionLong",
                    mTimelineManager.getContentLength()
            );
        }
    }

    private class DurationChangedListener implements EventListener {
        DurationChangedListener() {
        }

        @Override
        public void processEvent(Event event) {
            long duration;
            // Prefers the Long key and falls back to the int key when only that one is present.
            if (event.properties.containsKey("durationLong")) {
                duration = event.getLongProperty("durationLong");
            } else {
                duration = event.getIntegerProperty("duration");
            }

            // -1 means the duration is not known.
            if (duration != -1L) {
                duration = mTimelineManager.getContentLength();
                event.properties.put(
                        "duration",
                        NumberUtil.safeLongToInt(duration)
                );
                event.properties.put(
                        "durationLong",
                        duration
                );
            } else {
                // With an unknown duration only the seek bar bounds are adjusted.
                maybeUpdateSeekBarMax(event);
            }
        }
    }

    private class PlayheadListener implements EventListener {
        PlayheadListener() {
        }

        @Override
        public void processEvent(Event event) {
            long originalPlayheadPosition;
            // Same Long-then-int lookup as for durations.
            if (event.properties.containsKey("playheadPositionLong")) {
                originalPlayheadPosition = event.getLongProperty("playheadPositionLong");
            } else {
                originalPlayheadPosition = event.getIntegerProperty("playheadPosition");
            }

            event.properties.put(
                    "duration",
                    NumberUtil.safeLongToInt(mTimelineManager.getCurrentRelativeDuration())
            );
            event.properties.put(
                    "durationLong",
                    mTimelineManager.getCurrentRelativeDuration()
            );
            // The player's own position is kept under originalPlayheadPosition before the
            // progress-bar keys receive the timeline-relative one.
            event.properties.put("originalPlayheadPosition",
                    NumberUtil.safeLongToInt(originalPlayheadPosition));
            event.properties.put("originalPlayheadPositionLong",
                    originalPlayheadPosition);

            event.properties.put("progressBarPlayheadPosition",
                    NumberUtil.safeLongToInt(mTimelineManager.getCurrentRelativePlayheadPosition()));
            event.properties.put("progressBarPlayheadPositionLong",
                    mTimelineManager.getCurrentRelativePlayheadPosition());

            maybeUpdateSeekBarMax(event);

            // While an ad plays the progress event is stopped and its default prevented, and the
            // same property map, with rewritten values and ad fields added, goes out as adProgress
            // instead; the ad fields are empty strings when no AdUnit is returned.
            if (mTimelineManager.isPlayingAd()) {
                event.stopPropagation();
                event.preventDefault();
                AdUnit ad = mTimelineManager.getPlayingAd();
                event.properties.put("adId", ad == null ? "" : ad.getId());
                event.properties.put("adTitle", ad == null ? "" : ad.getTitle());
                eventEmitter.emit("adProgress", event.properties);
            }
        }
    }

    private void maybeUpdateSeekBarMax(Event event) {
        long maxPosition;
        long minPosition;
        if (event.properties.containsKey("maxPositionLong")) {
            maxPosition = event.getLongProperty("maxPositionLong");
        } else {
            maxPosition = event.getIntegerProperty("maxPosition");
        }

        if (event.properties.containsKey("minPositionLong")) {
            minPosition = event.getLongProperty("minPositionLong");
        } else {
            minPosition = event.getIntegerProperty("minPosition");
        }

        // Adjusts only when min is not negative and max is positive. Example: max 60000 and min
        // 12000 with 8000 of ad time from 12000 onward gives a new max of 52000; the int key
        // receives a plain cast of that value.
        if (minPosition >= 0 && maxPosition > 0) {
            maxPosition -= getTotalAdsDurationFromPosition(minPosition);

            event.properties.put("maxPosition", (int) maxPosition);
            event.properties.put("maxPositionLong", maxPosition);
        }
    }

    // Sums the ad time lying at or after the position. Example: pods 10000–15000 and 40000–45000,
    // the second with getDuration() 5000, and position 12000 give 15000 − 12000 = 3000 plus 5000,
    // so 8000.
    private long getTotalAdsDurationFromPosition(long position) {
        long totalAdsDuration = 0;

        List<AdPod> adPods = mTimelineManager.getTimeline().getAdPods();
        long adStart;
        long adEnd;

        for (AdPod adPod : adPods) {
            adStart = adPod.getStartPosition();
            adEnd = adPod.getEndPosition();

            // A pod containing the position counts only its remainder, a pod starting at or after
            // it counts whole, and a pod ending before it counts nothing. A position equal to
            // adStart takes the first branch and adds adEnd − adStart.
            if ((position >= adStart) && (position <= adEnd)) {
                totalAdsDuration += (adEnd - position);
            } else if (position <= adStart) {
                totalAdsDuration += adPod.getDuration();
            }
        }

        return totalAdsDuration;
    }
}
