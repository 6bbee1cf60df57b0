/*
 * Emits startAd and endAd for each ad unit in the Timeline's pods, and also startCompanion and
 * endCompanion for ads that have companions. The start observer looks for an ad whose start was
 * crossed or that lies under the playhead, and records it in currentlyPlayingAd. The end observer
 * looks for an ad whose end was crossed, one the playhead switched away from, or one that
 * finished. If that search finds nothing, it falls back to the recorded ad. The mIsInAd flag, read
 * through isActive, gates both observers, so every startAd is followed by one endAd before the
 * next startAd.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.Objects;

import ads.schedule.AdPod;
import ads.schedule.AdUnit;
import app.ads2.Timeline;
import static tracking.events.TrackerUtils.isInRange;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

@Emits(events = {
        "startAd",
        "endAd",
        "startCompanion",
        "endCompanion"
})
@ListensFor(events = {})
class StartEndAdEmitter extends AbstractStartEndEmitter {

    private final StartAdObserver mStartAdObserver = new StartAdObserver();
    private final EndAdObserver mEndAdObserver = new EndAdObserver();
    // Set after a successful startAd and cleared only together with currentlyPlayingAd in
    // onEndReached.
    private final AtomicBoolean mIsInAd = new AtomicBoolean(false);

    // Written by findStartingAd whenever that method finds an ad, including during the
    // isTimeReached check. onEndReached uses it as the fallback ending ad.
    private AdUnit currentlyPlayingAd;
    private final Timeline mTimeline;

    private StartEndAdEmitter(EventEmitter eventEmitter, Timeline timeline) {
        super(eventEmitter, StartEndAdEmitter.class);
        mTimeline = timeline;
    }

    static StartEndAdEmitter create(EventEmitter eventEmitter, Timeline timeline) {
        Objects.requireNonNull(eventEmitter, "EventEmitter cannot be null");
        Objects.requireNonNull(timeline, "Timeline cannot be null");
        return new StartEndAdEmitter(eventEmitter, timeline);
    }

    @Override
    protected EndObserver getEndObserver() {
        return mEndAdObserver;
    }

    @Override
    protected StartObserver getStartObserver() {
        return mStartAdObserver;
    }

    @Override
    protected boolean isActive() {
        return mIsInAd.get();
    }

    private class StartAdObserver implements StartObserver {

        /**
         * Prefers an ad whose start fell between the two positions over one that merely lies under
         * the current position.
         */
        private AdUnit findStartingAd(long previous, long current) {
            AdUnit adUnit = Objects.firstNonNull(
                    findCrossedAd(previous, current),
                    findAdAtPlayhead(current)
            );
            // This side effect runs each time the method succeeds, so the recorded ad is always
            // the most recently found starting ad.
            if (adUnit != null)
                currentlyPlayingAd = adUnit;
            return adUnit;
        }

        private AdUnit findCrossedAd(long previous, long current) {
            AdPod adPod = mTimeline.getAdPodAt(current);
            if (adPod != null) {
                AdUnit adUnit = adPod.findAd(current);
                // The ad must both contain the current position and have its start within the
                // interval isInRange checks against.
                if (adUnit != null && isInRange(adUnit.getStartMs(), previous, current))
                    return adUnit;
            }
            return null;
        }

        private AdUnit findAdAtPlayhead(long current) {
            // The pod is looked up only when the timeline reports an ad at this position.
            if (mTimeline.isAdAt(current)) {
                AdPod adPod = mTimeline.getAdPodAt(current);
                if (adPod != null)
                    return adPod.findAd(current);
            }
            return null;
        }

        @Override
        public boolean isTimeReached(long previous, long current) {
            // isActive is tested first, so while an ad is open findStartingAd and its write to
            // currentlyPlayingAd are skipped.
            return !isActive() && findStartingAd(previous, current) != null;
        }

        @Override
        public void onTimeReached(long previous, long current) {
            // The search runs again rather than reusing the result from isTimeReached. If it finds
            // nothing, no event is emitted and mIsInAd stays false.
            AdUnit foundAd = findStartingAd(previous, current);
            if (foundAd != null) {
                getEventEmitter().emit(
                        "startAd",
                        new HashMap<String, Object>() {{
                            // The map is built with double-brace initialization, which captures
                            // foundAd; the ad's raw object goes under vastAd.
                            put("vastAd", foundAd.getRawAd());
                        }});

                // The companion event follows startAd and carries both the companion value and the
                // ad unit itself.
                if (foundAd.hasCompanions()) {
                    getEventEmitter().emit(
                            "startCompanion",
                            new HashMap<String, Object>() {{
                                put("vastCompanion", foundAd.getCompanionValue());
                                put("ssaiAd", foundAd);
                            }});
                }
                mIsInAd.set(true);
            }
        }
    }

    private class EndAdObserver implements EndObserver {

        /**
         * Checks the three cases in order: end crossed, switched ad, then finished ad. The first
         * non-null result wins.
         */
        private AdUnit findEndingAd(final long previous, final long current) {
            return Objects.firstNonNull(
                    findAdEndCrossed(previous, current),
                    findSwitchedAd(previous, current),
                    findFinishedAd(previous, current)
            );
        }

        /**
         * For example, an ad found at previous 29,900 whose end is 30,000, with current 30,400, is
         * returned. Leaving ad time altogether between the two positions returns it as well.
         */
        private AdUnit findAdEndCrossed(final long previous, final long current) {
            AdPod adPod = mTimeline.getAdPodAt(previous);
            if (adPod != null) {
                AdUnit adUnit = adPod.findAd(previous);
                if (adUnit != null &&
                        (isInRange(adUnit.getEndMs(), previous, current) || (mTimeline.isAdAt(previous) && !mTimeline.isAdAt(current))))
                    return adUnit;
            }
            return null;
        }

        /**
         * Ads at the two positions with different start times mean the playhead moved into another
         * ad, so the one being left is returned.
         */
        private AdUnit findSwitchedAd(final long previous, final long current) {
            AdPod previousAdPod = mTimeline.getAdPodAt(previous);
            AdPod currentAdPod = mTimeline.getAdPodAt(current);
            if (previousAdPod != null && currentAdPod != null) {
                AdUnit previousAdUnit = previousAdPod.findAd(previous);
                AdUnit currentAdUnit = currentAdPod.findAd(current);
                if (previousAdUnit != null && currentAdUnit != null
                        && (previousAdUnit.getStartMs() != currentAdUnit.getStartMs())) {
                    return previousAdUnit;
                }
            }
            return null;
        }

        /**
         * Returns the ad at the previous position once the current position is at or past the end
         * of the ad found at the current position.
         */
        private AdUnit findFinishedAd(final long previous, final long current) {
            AdPod prevAdPod = mTimeline.getAdPodAt(previous);
            AdPod currentAdPod = mTimeline.getAdPodAt(current);
            if (prevAdPod != null && currentAdPod != null) {
                AdUnit prevAdUnit = prevAdPod.findAd(previous);
                AdUnit crntAdUnit = currentAdPod.findAd(current);
                if (prevAdUnit != null && crntAdUnit != null
                    && current >= crntAdUnit.getEndMs()) {
                    return prevAdUnit;
                }
            }
            return null;
        }

        @Override
        public boolean isEndReached(final long previous, final long current) {
            // Requires an open ad, so endAd cannot be emitted without a matching startAd.
            return isActive() && findEndingAd(previous, current) != null;
        }

        @Override
        public void onEndReached(final long previous, final long current) {
            // The search is repeated here; if it now finds nothing, the ad recorded at start is
            // ended instead.
            AdUnit endingAd = Objects.firstNonNull(findEndingAd(previous, current), currentlyPlayingAd);
            if (endingAd != null) {
                // endCompanion is emitted before endAd, the reverse of the start order.
                if (endingAd.hasCompanions()) {
                    getEventEmitter().emit(
                            "endCompanion",
                            new HashMap<String, Object>() {{
                                put("vastCompanion", endingAd.getCompanionValue());
                                put("ssaiAd", endingAd);
                            }});
                }
                getEventEmitter().emit(
                        "endAd",
                        new HashMap<String, Object>() {{
                            put("vastAd", endingAd.getRawAd());
                        }}
                );
                // Both are cleared only when an ending ad was found; with neither a found nor a
                // recorded ad, the flag stays set.
                mIsInAd.set(false);
                currentlyPlayingAd = null;
            }
        }
    }
}
