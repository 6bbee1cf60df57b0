package tracking;

/**
 * How a stream's ad tracking is split between server and player, from the VMAP's client options.
 * With clientOnlyTracking the player sends the beacons itself; otherwise the server does. Not
 * given, the player keeps tracking.
 */
public class TrackingConfig {

    private final Boolean clientOnlyTracking;

    private TrackingConfig(Boolean clientOnlyTracking) {
        this.clientOnlyTracking = clientOnlyTracking;
    }

    /**
     * Whether the player sends the tracking beacons.
     */
    public boolean isEnabled() {
        return clientOnlyTracking == null || clientOnlyTracking;
    }

    public static class TrackingConfigBuilder {
        private Boolean clientOnlyTracking;

        public TrackingConfigBuilder setClientOnlyTracking(Boolean clientOnlyTracking) {
            this.clientOnlyTracking = clientOnlyTracking;
            return this;
        }

        public TrackingConfig build() {
            return new TrackingConfig(clientOnlyTracking);
        }
    }
}
