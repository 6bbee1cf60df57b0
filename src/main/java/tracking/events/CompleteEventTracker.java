/*
 * Decides when a linear ad's complete beacons fire for a playhead move from lastPosition to
 * currentPosition. It looks up the ad at the previous position, so the ad just left is still found
 * after the playhead crosses its end. When one of the completion conditions holds, the matching
 * URIs are sent as a tracking beacon and also returned.
 */
package tracking.events;

import android.util.Log;

import com.brightcove.player.event.EventEmitter;

import java.util.Collections;
import java.util.List;

import ads.schedule.AdUnit;
import ads.schedule.TrackingEvent;
import app.ads2.Timeline;
import segment.Segment;

class CompleteEventTracker implements Tracker {

    private static final String TAG = "a";

    private final EventEmitter emitter;

    private CompleteEventTracker(EventEmitter emitter) {
        this.emitter = emitter;
    }

    static CompleteEventTracker create(EventEmitter emitter) {
        return new CompleteEventTracker(emitter);
    }

    /**
     * Reaching the end counts only on a static timeline. On a dynamic timeline, a position at or
     * past the total duration is merely logged as a warning and never triggers completion.
     */
    private boolean isStaticPlayheadAtEnd(Timeline timeline, long currentPosition) {
        boolean isStaticTimeline = timeline.getType() == Timeline.TimelineType.STATIC;
        long totalTimelineLength = timeline.getTotalDuration();
        boolean isCurrentPositionAtEnd = currentPosition >= totalTimelineLength;

        if (!isStaticTimeline && isCurrentPositionAtEnd) {
            Log.w(TAG, String.format("We entered in an odd dynamic timeline state.Timeline total length is %s and the current playhead position is %s",
                    totalTimelineLength, currentPosition));
        }

        return isStaticTimeline && isCurrentPositionAtEnd;
    }

    private boolean isSamePosition(long adEndMs, long currentPosition) {
        return currentPosition == adEndMs;
    }

    private List collectCompleteEvents(AdUnit adUnit) {
        List events = adUnit.getEventUris(TrackingEvent.COMPLETE, AdUnit.CreativeType.LINEAR);
        TrackerUtils.sendTrackingBeacon(emitter, events, adUnit, TrackingEvent.COMPLETE);
        return events;
    }

    @Override
    public List collect(Timeline timeline, long lastPosition, long currentPosition) {
        // A tick with no movement yields nothing. This keeps a paused playhead sitting exactly on
        // the ad's end from resending complete on every tick.
        if (lastPosition == currentPosition) return Collections.emptyList();

        Segment segment = timeline.segmentAt(lastPosition);
        if (segment == null || !segment.hasAdPod()) return Collections.emptyList();

        AdUnit adUnit = segment.getAdPod().findAd(lastPosition);

        if (adUnit == null) return Collections.emptyList();

        // the ad's end lies within this tick, the playhead sits on it, or a static timeline has ended
        long adEnd = adUnit.getEndMs();
        // The range check is half-open. For example, with an ad ending at 30000 and a tick from
        // 29500 to 30000, the range [29500, 30000) excludes 30000, so the equality check is what
        // catches the end.
        if (TrackerUtils.isInRange(adEnd, lastPosition, currentPosition) || isSamePosition(adEnd, currentPosition) || isStaticPlayheadAtEnd(timeline, currentPosition)) {
            return collectCompleteEvents(adUnit);
        }

        return Collections.emptyList();
    }
}
