/*
 * Stand-in for Firebase Remote Config's exception type (the remote-config service can't be had here);
 * only what remoteconfig.ConfigUpdateListener names.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
