/*
 * Fires one kind of linear-ad beacon (creative view, start or a quartile) when the playhead
 * crosses a fixed fraction of the ad's duration. Each factory fixes the event type and its
 * fraction. collect finds the ad at the current position, converts the fraction into milliseconds
 * into the ad, and shifts both positions so they are measured from the ad's start. When that point
 * falls in [last, current), it sends the matching URIs as a tracking beacon and returns them.
 */
package tracking.events;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.util.Objects;

import java.util.Collections;
import java.util.List;

import ads.schedule.AdUnit;
import ads.schedule.TrackingEvent;
import app.ads2.Timeline;
import segment.Segment;

class PositionEventTracker implements Tracker {

    private final EventEmitter emitter;
    private final TrackingEvent eventType;
    /**
     * This is the fraction of the ad's duration at which the event fires; the factories here use
     * values from 0.0 to 0.75.
     */
    private final double offset;

    private PositionEventTracker(EventEmitter emitter, TrackingEvent eventType, double offset) {
        this.emitter = emitter;
        this.eventType = eventType;
        this.offset = offset;
    }

    static PositionEventTracker creativeView(EventEmitter emitter) {
        Objects.requireNonNull(emitter, "EventEmitter cannot be null");
        return new PositionEventTracker(emitter, TrackingEvent.CREATIVE_VIEW, 0.0);
    }

    static PositionEventTracker firstQuartile(EventEmitter emitter) {
        Objects.requireNonNull(emitter, "EventEmitter cannot be null");
        return new PositionEventTracker(emitter, TrackingEvent.FIRST_QUARTILE, 0.25);
    }

    static PositionEventTracker midpoint(EventEmitter emitter) {
        Objects.requireNonNull(emitter, "EventEmitter cannot be null");
        return new PositionEventTracker(emitter, TrackingEvent.MIDPOINT, 0.50);
    }

    static PositionEventTracker start(EventEmitter emitter) {
        Objects.requireNonNull(emitter, "EventEmitter cannot be null");
        // Start shares the 0.0 offset with creative view, so both fire on the same tick that
        // crosses the ad's start.
        return new PositionEventTracker(emitter, TrackingEvent.START, 0.0);
    }

    static PositionEventTracker thirdQuartile(EventEmitter emitter) {
        Objects.requireNonNull(emitter, "EventEmitter cannot be null");
        return new PositionEventTracker(emitter, TrackingEvent.THIRD_QUARTILE, 0.75);
    }

    private List collectEvents(AdUnit adUnit) {
        List events = adUnit.getEventUris(eventType, AdUnit.CreativeType.LINEAR);
        TrackerUtils.sendTrackingBeacon(emitter, events, adUnit, eventType);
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

        // positions are compared relative to the ad's start
        long adStartMs = adUnit.getStartMs();
        long adDurationMs = adUnit.getDuration();

        // For example, midpoint on a 30000 ms ad gives round(15000.0) = 15000. With the ad
        // starting at 60000 and a tick from 74900 to 75100, the deltas are 14900 and 15100, which
        // bracket 15000, so midpoint fires.
        long trackingPositionMs = Math.round(adDurationMs * offset);
        // If the tick began before the ad, this delta is negative, which still lets a 0.0 offset
        // match on the tick that crosses the start.
        long lastPositionDelta = lastPosition - adStartMs;
        long currentPositionDelta = currentPosition - adStartMs;

        return TrackerUtils.isInRange(trackingPositionMs, lastPositionDelta, currentPositionDelta) ? collectEvents(adUnit) : Collections.emptyList();
    }
}
