/*
 * Tracks the playhead against the Timeline's ad pods and emits startAdBreak and endAdBreak around
 * each ad break. It also emits an adBreakStarted event with pod details when the break entered is
 * the first one in its pod. A start observer and an end observer are handed to the base emitter
 * through getStartObserver and getEndObserver, and each tests a pair of previous and current local
 * positions. Both read the shared mIsInAdBreak flag through isActive, so a start is accepted only
 * while no break is open and an end only while one is, which keeps start and end events
 * alternating. setAnalytics has to be called before a pod's first break is reached, because
 * emitAdBreakStarted reads the analytics field without a null check.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.analytics.SSAIAnalytics;

import ads.schedule.AdBreak2;
import ads.schedule.AdPod;
import app.ads2.Timeline;
import static tracking.events.TrackerUtils.isInRange;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

@Emits(events = {
        "startAdBreak",
        "endAdBreak",
        "adBreakStarted"
})
@ListensFor(events = {})
class StartEndAdBreakEmitter extends AbstractStartEndEmitter {

    // Set to true only in onTimeReached and back to false only in onEndReached; it is the only
    // state that tells an open break from a closed one.
    private final AtomicBoolean mIsInAdBreak = new AtomicBoolean(false);
    private final StartAdBreakObserver mStartAdBreakObserver = new StartAdBreakObserver();
    private final EndAdBreakObserver mEndAdBreakObserver = new EndAdBreakObserver();
    private SSAIAnalytics analytics;

    private final Timeline mTimeline;

    private StartEndAdBreakEmitter(EventEmitter eventEmitter, Timeline timeline) {
        super(eventEmitter, StartEndAdBreakEmitter.class);
        mTimeline = timeline;
    }

    // Rejects a null emitter or timeline here, so the observers can use mTimeline without checking
    // it.
    static StartEndAdBreakEmitter create(EventEmitter eventEmitter, Timeline timeline) {
        Objects.requireNonNull(eventEmitter, "EventEmitter cannot be null");
        Objects.requireNonNull(timeline, "Timeline cannot be null");
        return new StartEndAdBreakEmitter(eventEmitter, timeline);
    }

    @Override
    protected EndObserver getEndObserver() {
        return mEndAdBreakObserver;
    }

    @Override
    protected StartObserver getStartObserver() {
        return mStartAdBreakObserver;
    }

    @Override
    protected boolean isActive() {
        return mIsInAdBreak.get();
    }

    // Returns this so the call can be chained onto create; the stored analytics is read by
    // emitAdBreakStarted.
    StartEndAdBreakEmitter setAnalytics(SSAIAnalytics analytics) {
        this.analytics = analytics;
        return this;
    }

    private class StartAdBreakObserver implements StartObserver {

        /**
         * Looks up the break that contains the current position and asks isInRange whether that
         * break's start lies between the two positions. For example, with previous 9,500, current
         * 10,200 and a break starting at 10,000, the start counts as crossed.
         */
        private boolean isStartCrossed(long localPrevious, long localCurrent) {
            AdPod adPod = mTimeline.getAdPodAt(localCurrent);
            if (adPod != null) {
                AdBreak2 adBreak = adPod.findBreak(localCurrent);
                if (adBreak != null) {
                    return isInRange(adBreak.getStartMs(), localPrevious, localCurrent);
                }
            }
            return false;
        }

        /**
         * Covers a playhead that is already inside an ad without that ad's start falling between
         * the two positions.
         */
        private boolean hasAdBreakAt(long localCurrent) {
            return mTimeline.isAdAt(localCurrent);
        }

        /**
         * Compares by reference the break found at the position with the first entry of the pod's
         * break list; a pod with no breaks gives false.
         */
        private boolean isPodStart(long localPlayheadPosition) {
            boolean isPodStart = false;
            AdPod adPod = mTimeline.getAdPodAt(localPlayheadPosition);
            if (adPod != null) {
                AdBreak2[] adBreaks = adPod.getBreaks()
                        .toArray(new AdBreak2[0]);
                AdBreak2 adBreak = adPod.findBreak(localPlayheadPosition);
                if (adBreaks.length > 0 && adBreaks[0] == adBreak) {
                    isPodStart = true;
                }
            }
            return isPodStart;
        }

        /**
         * The pod is not null-checked here, because onTimeReached calls this only after isPodStart
         * found a pod at the same position. playheadPosition is always 0, and duration and
         * stitchedPosition are the pod's long values cast to int.
         */
        private void emitAdBreakStarted(long localCurrent) {
            AdPod adPod = mTimeline.getAdPodAt(localCurrent);

            Map<String, Object> properties = new HashMap<String, Object>() {{
                put("duration", (int) adPod.getDurationMs());
                put("durationLong", adPod.getDurationMs());
                put("playheadPosition", 0);
                put("playheadPositionLong", (long) 0);
                put("stitchedPosition", (int) adPod.getStartMs());
                put("adPod", adPod);
                put("adInsights", analytics.getAdPodInsight("ad_mode_begin", adPod));
            }};

            getEventEmitter().emit("adBreakStarted", properties);
        }

        @Override
        public boolean isTimeReached(long localPrevious, long localCurrent) {
            // Either kind of entry qualifies, but only while no break is open, so a break that
            // stays under the playhead does not start again on every check.
            return (isStartCrossed(localPrevious, localCurrent)
                    || hasAdBreakAt(localCurrent)) && !isActive();
        }

        @Override
        public void onTimeReached(long localPrevious, long localCurrent) {
            // Only a pod's first break gets adBreakStarted, and it is emitted before startAdBreak;
            // later breaks in the same pod get startAdBreak alone.
            if (isPodStart(localCurrent))
                emitAdBreakStarted(localCurrent);

            getEventEmitter().emit("startAdBreak");
            mIsInAdBreak.set(true);
        }
    }

    private class EndAdBreakObserver implements EndObserver {

        /**
         * Uses the break found at the previous position, because the current position may already
         * be past it. The break ends if its end lies between the two positions or if the playhead
         * moved from ad to non-ad; for example, an end at 40,000 with previous 39,800 and current
         * 40,300 counts.
         */
        private boolean isEndCrossed(long localPrevious, long localCurrent) {
            AdPod adPod = mTimeline.getAdPodAt(localPrevious);
            boolean isEnded = false;
            if (adPod != null) {
                AdBreak2 adBreak = adPod.findBreak(localPrevious);
                isEnded = adBreak != null
                        && (isInRange(adBreak.getEndMs(), localPrevious, localCurrent)
                            || (mTimeline.isAdAt(localPrevious) && !mTimeline.isAdAt(localCurrent)));
            }
            return isEnded;
        }

        /**
         * Breaks found at the two positions that have different start times mean the playhead went
         * straight from one break into another, so the open break must close before the next one
         * can start.
         */
        private boolean isAdBreakChanged(long localPrevious, long localCurrent) {
            AdPod prevAdPod = mTimeline.getAdPodAt(localPrevious);
            AdPod currentAdPod = mTimeline.getAdPodAt(localCurrent);
            boolean isEnded = false;
            if (prevAdPod != null && currentAdPod != null) {
                AdBreak2 prevAdBrk = prevAdPod.findBreak(localPrevious);
                AdBreak2 crntAdBrk = currentAdPod.findBreak(localCurrent);
                isEnded = prevAdBrk != null
                        && crntAdBrk != null
                        && (prevAdBrk.getStartMs() != crntAdBrk.getStartMs());
            }
            return isEnded;
        }

        /**
         * True when the break found at the current position already ends at or before that
         * position.
         */
        private boolean isPodEnded(long localPlayhead) {
            AdPod adPod = mTimeline.getAdPodAt(localPlayhead);
            boolean isEnded = false;
            if (adPod != null) {
                AdBreak2 adBreak = adPod.findBreak(localPlayhead);
                isEnded = adBreak != null
                        && (localPlayhead >= adBreak.getEndMs());
            }
            return isEnded;
        }

        @Override
        public boolean isEndReached(long localPrevious, long localCurrent) {
            // Any of the three end conditions counts, but only while a break is open, so
            // endAdBreak is never emitted twice in a row.
            return (
                    isEndCrossed(localPrevious, localCurrent)
                    || isAdBreakChanged(localPrevious, localCurrent)
                    || isPodEnded(localCurrent)
            ) && isActive();
        }

        @Override
        public void onEndReached(long localPrevious, long localCurrent) {
            // Clearing the flag is what lets the start observer accept the next break.
            getEventEmitter().emit("endAdBreak");
            mIsInAdBreak.set(false);
        }
    }
}
