/*
 * Carries a fetch timeout and a minimum fetch interval, both in seconds, and is built only through
 * the nested Builder. The Builder starts from 60 and
 * ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS and lets callers change just the
 * interval.
 */
package remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class FirebaseRemoteConfigSettings {

    private final long fetchTimeoutInSeconds;
    private final long minimumFetchIntervalInSeconds;

    /**
     * Values are copied at build time, so later Builder changes do not alter settings already
     * built.
     */
    private FirebaseRemoteConfigSettings(Builder builder) {
        fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    /** Returns the fetch timeout in seconds. */
    public long getFetchTimeoutInSeconds() {
        return fetchTimeoutInSeconds;
    }

    /** Returns the minimum interval between fetches, in seconds. */
    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    /** Builder for {@link FirebaseRemoteConfigSettings} objects. */
    public static class Builder {
        /**
         * No Builder method changes this, so every settings object reports a 60-second timeout.
         */
        private long fetchTimeoutInSeconds = 60;
        private long minimumFetchIntervalInSeconds = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }


        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            // Zero passes. A negative value such as -1 throws with a message containing -1 and
            // leaves the previous value in place.
            if (seconds < 0) {
                throw new IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. "
                                + seconds
                                + " is an invalid argument");
            }
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

    }
}
