/*
 * Sends impression URIs for a linear ad when the playhead crosses that ad's start. It resolves the
 * segment, the ad break and the ad at the current position, then requires the ad's start to lie in
 * [lastPosition, currentPosition). Each impression URI is emitted as a separate sendImpression
 * event, and the whole list is returned.
 */
package tracking.events;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.util.Objects;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.schedule.AdBreak2;
import ads.schedule.AdUnit;
import app.ads2.Timeline;
import segment.Segment;
import tracking.TrackedUri;

class ImpressionTracker implements Tracker {

    private final EventEmitter emitter;

    private ImpressionTracker(EventEmitter emitter) {
        this.emitter = emitter;
    }

    static ImpressionTracker create(EventEmitter emitter) {
        Objects.requireNonNull(emitter, "EventEmitter cannot be null");
        return new ImpressionTracker(emitter);
    }

    private List sendImpressions(AdUnit adUnit) {
        List events = adUnit.getAdEventUris(AdUnit.AdEventKind.IMPRESSION);

        for (Object obj : events) {

            TrackedUri event = (TrackedUri) obj;

            Map<String, Object> props = new HashMap<>();
            // Each emitted event carries only its own URI, under the impression key.
            props.put("impression", event.getUri());

            emitter.emit("sendImpression", props);

        }
        return events;
    }

    @Override
    public List collect(Timeline timeline, long lastPosition, long currentPosition) {

        Segment segment = timeline.segmentAt(currentPosition);

        if (segment == null || !segment.hasAdPod()) {
            return Collections.emptyList();
        }

        AdBreak2 adBreak = segment.getAdPod().findBreak(currentPosition);

        if (adBreak == null) {
            return Collections.emptyList();
        }

        // The ad is looked up at the current position. For example, with an ad starting at 10000,
        // a tick from 9900 to 10100 passes the range check, but the next tick from 10100 to 10300
        // fails it because 10000 is below its lower bound.
        AdUnit adUnit = adBreak.findAdAt(currentPosition);

        // impressions are sent once, when the ad's start is crossed
        if (adUnit == null || !TrackerUtils.isInRange(adUnit.getStartMs(), lastPosition, currentPosition) || !adUnit.isLinear()) {
            return Collections.emptyList();
        }

        return sendImpressions(adUnit);
    }

}
