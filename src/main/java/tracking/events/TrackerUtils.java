/*
 * Provides shared helpers for the ad trackers. It builds the full tracker list for an emitter,
 * emits a sendTrackingBeacon event carrying the URIs, the event type and the ad, and tests whether
 * a playhead move crossed a tracking time.
 */
package tracking.events;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.schedule.AdUnit;
import ads.schedule.TrackingEvent;

public abstract class TrackerUtils {

    public static List createTrackers(EventEmitter emitter) {
        Objects.requireNonNull(emitter, "EventEmitter cannot be null");

        // TrackingController runs the trackers in this list order on each tick, so complete is
        // checked before impression, position and progress.
        List trackers = new ArrayList();

        trackers.add(CompleteEventTracker.create(emitter));
        trackers.add(ImpressionTracker.create(emitter));
        trackers.add(PositionEventTracker.creativeView(emitter));
        trackers.add(PositionEventTracker.start(emitter));
        trackers.add(PositionEventTracker.firstQuartile(emitter));
        trackers.add(PositionEventTracker.midpoint(emitter));
        trackers.add(PositionEventTracker.thirdQuartile(emitter));
        trackers.add(ProgressTracker.create(emitter));

        return trackers;
    }

    static public void sendTrackingBeacon(EventEmitter emitter, List trackedUris, AdUnit ssaiAd, TrackingEvent tracked) {

        Map<String , Object> properties = new HashMap<>();

        properties.put("vastTrackingEvents", trackedUris);
        properties.put("vastTrackingType", tracked);
        properties.put("ssaiAd", ssaiAd);

        emitter.emit("sendTrackingBeacon", properties);
    }

    static public boolean isInRange(long trackingPosition, long lastPosition, long currentPosition) {
        // The range is half-open: [last, current). A point equal to the current position waits for
        // the next tick, whose lower bound includes it, so with contiguous ticks a point matches
        // only once. A zero or backward move matches nothing.
        return lastPosition <= trackingPosition && trackingPosition < currentPosition;
    }

}
