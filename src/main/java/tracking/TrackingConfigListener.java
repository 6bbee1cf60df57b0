package tracking;

/**
 * Told when a live stream's VMAP changes who sends the ad tracking beacons.
 */
public interface TrackingConfigListener {
    void onTrackingConfigChanged(TrackingConfig config);
}
