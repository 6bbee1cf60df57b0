/*
 * Stand-in for Firebase Remote Config's fetch handler: only the default minimum fetch interval that
 * remoteconfig.FirebaseRemoteConfigSettings.Builder starts from (12 hours, in seconds).
 */
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12L * 60 * 60;
}
