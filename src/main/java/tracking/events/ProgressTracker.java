/*
 * Sends the linear-ad progress beacons whose offsets a playhead move crosses. For the ad at the
 * current position, it turns each progress URI's offset into an absolute time by adding the ad's
 * start, and keeps those times that fall in [lastPosition, currentPosition). All kept URIs are
 * sent together in one beacon and returned.
 */
package tracking.events;

import com.brightcove.player.event.EventEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.schedule.AdUnit;
import ads.schedule.TrackingEvent;
import app.ads2.Timeline;
import segment.Segment;
import tracking.TrackedUri;

class ProgressTracker implements Tracker {

    private final EventEmitter emitter;

    private ProgressTracker(EventEmitter emitter) {
        this.emitter = emitter;
    }

    static ProgressTracker create(EventEmitter emitter) {
        return new ProgressTracker(emitter);
    }

    private List sendProgress(List events, AdUnit adUnit) {
        TrackerUtils.sendTrackingBeacon(emitter, events, adUnit, TrackingEvent.PROGRESS);
        return events;
    }

    @Override
    public List collect(Timeline timeline, long lastPosition, long currentPosition) {

        Segment segment = timeline.segmentAt(currentPosition);

        if (segment == null || !segment.hasAdPod()) {
            return Collections.emptyList();
        }

        AdUnit adUnit = segment.getAdPod().findAd(currentPosition);

        if (adUnit == null || !adUnit.isLinear()) {
            return Collections.emptyList();
        }

        // The list stays null until a match is found, so a tick that crosses no offset allocates
        // nothing and returns the shared empty list.
        List<TrackedUri> events = null;
        List<TrackedUri> progressEvents = adUnit.getEventUris(TrackingEvent.PROGRESS, AdUnit.CreativeType.LINEAR);

        for (TrackedUri event : progressEvents) {

            long adStartMs = adUnit.getStartMs();
            long progressOffset = event.getOffsetMs();
            // For example, an ad start of 60000 plus an offset of 5000 gives 65000, which a tick
            // from 64800 to 65200 keeps.
            long timeMs = adStartMs + progressOffset;

            // keep the progress events whose offset was crossed in this tick
            if (TrackerUtils.isInRange(timeMs, lastPosition, currentPosition)) {
                if (events == null) {
                    events = new ArrayList<>();
                }
                events.add(event);
            }
        }

        // A beacon is sent only when at least one progress URI matched.
        return events == null ? Collections.emptyList() : sendProgress(events, adUnit);
    }
}
