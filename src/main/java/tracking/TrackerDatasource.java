package tracking;

import java.util.List;

import callback.Callback;

/**
 * Sends tracking URIs (TrackedUri) to their ad servers; the callback gets the sent ones, or a
 * TrackingException listing the ones that failed.
 */
public interface TrackerDatasource {
    void send(List trackedUris, Callback callback);
}
