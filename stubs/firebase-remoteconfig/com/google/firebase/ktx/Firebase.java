/*
 * Stand-in for the Firebase KTX entry object (com.google.firebase.ktx.Firebase): the receiver of the
 * remoteConfig extension (app.firebase.remoteconfig.FirebaseRemoteConfigKt).
 */
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
