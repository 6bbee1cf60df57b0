package tracking;

import java.util.List;

import app.ads2.Timeline;

/**
 * Where the ad trackers' collected URIs go, over the timeline they were collected on.
 */
public interface TrackingEventSink {
    void track(List trackingEvents);

    Timeline getTimeline();
}
