/*
 * Drives ad tracking from playhead ticks. Each onTick asks every tracker, in list order, to
 * collect events for the move from the last to the current position, and forwards any non-empty
 * result to the datasource. Config updates can switch tracking off. The trackers still run while
 * it is off, and they emit their own beacons inside collect, so only the datasource send is
 * suppressed.
 */
package tracking.events;

import android.util.Log;

import com.brightcove.player.util.Objects;
import com.brightcove.ssai.exception.TrackingException;

import java.util.List;

import app.ads2.Timeline;
import tracking.TrackerDatasource;
import tracking.TrackingConfig;
import tracking.TrackingConfigListener;
import tracking.TrackingEventSink;
import playback.PlayheadListener;

public class TrackingController implements TrackingConfigListener, PlayheadListener, TrackingEventSink {

    private final static String TAG = "e";

    private final Timeline timeline;
    private final TrackerDatasource datasource;
    private final List trackers;

    private boolean enabled;

    private TrackingController(Timeline timeline, TrackerDatasource datasource, List trackers) {
        Objects.requireNonNull(timeline, "Timeline cannot be null");
        Objects.requireNonNull(datasource, "TrackerDatasource cannot be null");
        Objects.requireNonNull(trackers, "TimedTrackingTrigger cannot be null");

        this.timeline = timeline;
        this.datasource = datasource;
        this.trackers = trackers;
        // Tracking starts enabled and stays on until a config change says otherwise.
        this.enabled = true;
    }

    public static TrackingController create(Timeline timeline, TrackerDatasource datasource, List trackers) {
        return new TrackingController(timeline, datasource, trackers);
    }

    private void dispatchTick(long lastPosition, long currentPosition) {
        for (Object tracker : trackers) {
            List events = ((Tracker)tracker).collect(timeline, lastPosition, currentPosition);
            if (!events.isEmpty() && this.enabled) {
                track(events);
            }
        }
    }


    @Override
    public void onTrackingConfigChanged(TrackingConfig state) {
        // The new flag takes effect from the next tick onward.
        enabled = state.isEnabled();
    }

    @Override
    public Timeline getTimeline() {
        return timeline;
    }

    @Override
    public void onTick(long lastPosition, long currentPosition) {
        dispatchTick(lastPosition, currentPosition);
    }

    @Override
    public void track(List trackingEvents) {
        Objects.requireNonNull(trackingEvents, "TrackingEvents cannot be null");

        // A successful result is not used. On failure, only a TrackingException is logged, with
        // its URIs; any other error produces no log.
        datasource.send(trackingEvents, new callback.Callback() {
            @Override
            public void onSuccess(Object success) {
                this.onResult((List) success);
            }

            public void onResult(List list) {

            }

            @Override
            public void onError(Throwable error) {
                if (error instanceof TrackingException) {
                    TrackingException trackingException = (TrackingException) error;
                    Log.e(TAG, "Error uris: " + trackingException.getTrackingEvents(), trackingException);
                }
            }
        });
    }
}
