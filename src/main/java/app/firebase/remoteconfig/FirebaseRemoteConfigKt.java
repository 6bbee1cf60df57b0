/*
 * Accessor that returns FirebaseRemoteConfig.getInstance(); the Firebase argument does not change
 * which instance comes back.
 */
package app.firebase.remoteconfig;

import app.firebase.remoteconfig.FirebaseRemoteConfig;

public abstract class FirebaseRemoteConfigKt {
    public static final FirebaseRemoteConfig getRemoteConfig(com.google.firebase.ktx.Firebase firebase) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        return remoteConfig;
    }
}
