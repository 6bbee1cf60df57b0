/*
 * Emits adStarted and startLinear when playback enters a linear ad unit, and endLinear and
 * adCompleted when it leaves, attaching analytics ad insights and stitched positions. The start
 * observer opens a linear ad when the playhead crosses a linear ad's start or sits inside one. The
 * end observer closes it when the end is crossed, when the playhead switches to another linear ad,
 * or when the ad has ended. onTick stores the previous position in lastPlayheadPosition before
 * running the end check, so finishLinearAd identifies the ad from where the playhead was, not
 * where it is now. A skipAd event calls finishLinearAd directly. ssaiAnalytics is used without
 * null checks, so setAnalytics must be called before a linear ad is reached.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.analytics.SSAIAnalytics;

import ads.schedule.AdBreak2;
import ads.schedule.AdPod;
import ads.schedule.AdUnit;
import app.ads2.Timeline;
import static tracking.events.TrackerUtils.isInRange;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

@Emits(events = {
        "adStarted",
        "adCompleted",
        "startLinear",
        "endLinear"
})
@ListensFor(events = { "skipAd", "seekTo" })
class StartEndLinearEmitter extends AbstractStartEndEmitter {

    private final AtomicBoolean mIsInLinear = new AtomicBoolean(false);
    private final StartLinearObserver mStartLinearObserver = new StartLinearObserver();
    private final EndLinearObserver mEndLinearObserver = new EndLinearObserver();

    // Drives insight timers and insight values: they are started on entry, then finished and reset
    // in finishLinearAd.
    private SSAIAnalytics ssaiAnalytics;
    // Written only in onTick, always with the previous position, and read by finishLinearAd,
    // including when a skip triggers it.
    private long lastPlayheadPosition;
    // Set when a linear start is handled and cleared in finishLinearAd. It is the fallback pod
    // when no pod exists at lastPlayheadPosition.
    private AdPod currentAdPod;
    private final Timeline mTimeline;

    private StartEndLinearEmitter(EventEmitter eventEmitter, Timeline timeline) {
        super(eventEmitter, StartEndLinearEmitter.class);
        mTimeline = timeline;

        // Skipping ends the linear ad right away; the follow-up seek clears the linear state.
        addListener("skipAd", event -> {
            mEndLinearObserver.finishLinearAd();
            addOnceListener("seekTo", seekToEvent -> mIsInLinear.set(false));
        });
    }

    static StartEndLinearEmitter create(EventEmitter eventEmitter, Timeline timeline) {
        Objects.requireNonNull(eventEmitter, "EventEmitter cannot be null");
        Objects.requireNonNull(timeline, "Timeline cannot be null");
        return new StartEndLinearEmitter(eventEmitter, timeline);
    }

    // Builds a new map on each call, so callers can add event-specific keys without affecting
    // other events.
    private Map<String, Object> getAdEventProperties(AdUnit adUnit) {
        return new HashMap<String, Object>() {{
            put("adId", adUnit.getId());
            put("adTitle", adUnit.getTitle());
            put("vastLinear", adUnit.getLinearValue());
        }};
    }

    @Override
    protected EndObserver getEndObserver() {
        return mEndLinearObserver;
    }

    @Override
    protected StartObserver getStartObserver() {
        return mStartLinearObserver;
    }

    @Override
    protected boolean isActive() {
        return mIsInLinear.get();
    }

    StartEndLinearEmitter setAnalytics(SSAIAnalytics analytics) {
        this.ssaiAnalytics = analytics;
        return this;
    }

    private class StartLinearObserver implements StartObserver {

        /**
         * The ad containing the current position must be linear, and its start must fall within
         * the isInRange interval.
         */
        private boolean isLinearStartCrossed(long previous, long current) {
            AdPod pod = mTimeline.getAdPodAt(current);
            if (pod != null) {
                AdUnit linearAd = pod.findAd(current);
                return linearAd != null
                        && linearAd.isLinear()
                        && isInRange(linearAd.getStartMs(), previous, current);
            }
            return false;
        }

        /**
         * Requires an ad at the timeline level and a linear unit in the pod at this position.
         */
        private boolean isLinearActiveAt(long current) {
            AdPod pod = mTimeline.getAdPodAt(current);
            if (pod != null) {
                AdUnit adUnit = pod.findAd(current);
                return mTimeline.isAdAt(current)
                        && adUnit != null
                        && adUnit.isLinear();
            }
            return false;
        }

        @Override
        public boolean isTimeReached(long previous, long current) {
            // Checked only while no linear ad is open, so staying inside one ad does not restart
            // it.
            return !isActive() && (isLinearStartCrossed(previous, current) || isLinearActiveAt(current));
        }

        @Override
        public void onTimeReached(long previous, long current) {
            // The pod is looked up at the current position despite the name previousPod, and it is
            // remembered in currentAdPod for finishLinearAd.
            AdPod previousPod = mTimeline.getAdPodAt(current);
            if (previousPod != null) {
                currentAdPod = previousPod;
                AdUnit linearAd = previousPod.findAd(current);
                if (linearAd != null && linearAd.isLinear()) {
                    // Timer tasks start before the start events, and finishLinearAd finishes them
                    // before building the completion insight.
                    ssaiAnalytics.startAdInsightTimerTasks(previousPod, linearAd);

                    Map<String, Object> linearEventProps = getAdEventProperties(linearAd);
                    // The same map instance goes to both adStarted and startLinear, so the two
                    // events carry identical properties, including the ad_begin insight.
                    linearEventProps.put("adInsights", ssaiAnalytics.getAdInsight("ad_begin", previousPod, linearAd));
                    linearEventProps.put("stitchedPosition", (int) linearAd.getStartMs());
                    getEventEmitter().emit("adStarted", linearEventProps);
                    getEventEmitter().emit("startLinear", linearEventProps);
                }
            }
            // The flag is set whether or not a linear ad was found above.
            mIsInLinear.set(true);
        }
    }

    private class EndLinearObserver implements EndObserver {

        /**
         * Judged from the unit at the previous position: its end lies between the positions, or
         * the playhead moved from ad to non-ad.
         */
        private boolean isLinearEndCrossed(long previous, long current) {
            AdPod pod = mTimeline.getAdPodAt(previous);
            if (pod != null) {
                AdUnit prevLinearUnit = pod.findAd(previous);
                return prevLinearUnit != null
                        && prevLinearUnit.isLinear()
                        && (isInRange(prevLinearUnit.getEndMs(), previous, current)
                            || (mTimeline.isAdAt(previous) && !mTimeline.isAdAt(current)));
            }
            return false;
        }

        /**
         * Both units must be linear and have different start times, so moving from one linear ad
         * directly into the next closes the first.
         */
        private boolean isLinearChanged(long previous, long current) {
            AdPod previousAdPod = mTimeline.getAdPodAt(previous);
            AdPod nextAdPod = mTimeline.getAdPodAt(current);
            if (previousAdPod != null && nextAdPod != null) {
                AdUnit previousUnit = previousAdPod.findAd(previous);
                AdUnit nextUnit = nextAdPod.findAd(current);
                return previousUnit != null
                        && nextUnit != null
                        && previousUnit.isLinear()
                        && nextUnit.isLinear()
                        && (previousUnit.getStartMs() != nextUnit.getStartMs());
            }
            return false;
        }

        /**
         * True when the linear unit found at the current position ends at or before that position.
         */
        private boolean isLinearEnded(long current) {
            AdPod pod = mTimeline.getAdPodAt(current);
            if (pod != null) {
                AdUnit linearAd = pod.findAd(current);
                return linearAd != null
                        && linearAd.isLinear()
                        && current >= linearAd.getEndMs();
            }
            return false;
        }

        /**
         * Takes the break at the pod's own start position. It returns true only when that break
         * starts after 0 and before the content length; for example, with content of 600,000 a
         * break at 120,000 gives true, and one at 0 gives false.
         */
        private boolean isFinalBreakInContent(long previous) {
            AdPod currentPod = mTimeline.getAdPodAt(previous);
            if (currentPod != null) {
                AdBreak2 currentBreak = currentPod.findBreak(currentPod.getStartMs());
                return currentBreak != null
                        && currentBreak.getStartMs() > 0
                        && currentBreak.getStartMs() < mTimeline.getContentLength();
            }
            return false;
        }

        private void finishLinearAd() {
            // Uses the position from before the last step, because the current one may already be
            // outside the ad being finished.
            AdPod mostRecentlyPlayedPod = mTimeline.getAdPodAt(lastPlayheadPosition);
            if (mostRecentlyPlayedPod == null)
                mostRecentlyPlayedPod = currentAdPod;
            if (mostRecentlyPlayedPod != null) {
                AdUnit linearAd = mostRecentlyPlayedPod.findAd(lastPlayheadPosition);
                if (linearAd != null && linearAd.isLinear()) {
                    // Timers are finished before the ad_complete insight is read, and values are
                    // reset only after both events have been emitted.
                    ssaiAnalytics.finishAdInsightsTimerTasks();
                    Map<String, Object> linearEventProps = getAdEventProperties(linearAd);
                    if (isFinalBreakInContent(lastPlayheadPosition))
                        linearEventProps.put("sendVideoResumed", true);
                    linearEventProps.put("adInsights", ssaiAnalytics.getAdInsight("ad_complete", mostRecentlyPlayedPod, linearAd));
                    // Unlike the start events, stitchedPosition here is the ad's end, cast to int.
                    linearEventProps.put("stitchedPosition", (int) linearAd.getEndMs());
                    getEventEmitter().emit("endLinear", linearEventProps);
                    getEventEmitter().emit("adCompleted", linearEventProps);
                    ssaiAnalytics.resetAdInsightValues();
                }
            }
            // Both are cleared even when no linear ad was found, so a skip always leaves the
            // emitter closed.
            currentAdPod = null;
            mIsInLinear.set(false);
        }

        @Override
        public boolean isEndReached(long previous, long current) {
            // The three end conditions count only while a linear ad is open.
            return (isLinearEndCrossed(previous, current)
                    || isLinearChanged(previous, current)
                    || isLinearEnded(current)) && isActive();
        }

        @Override
        public void onEndReached(long previous, long current) {
            finishLinearAd();
        }

        @Override
        public void onTick(long previous, long current) {
            // Stored before the end check, so finishLinearAd reads the position from before this
            // step when it runs from here.
            lastPlayheadPosition = previous;
            if (isEndReached(previous, current))
                onEndReached(previous, current);
        }
    }
}
