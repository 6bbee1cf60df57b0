// Stand-in for com.google.firebase.Firebase (the Kotlin entry object of the Firebase SDK, not served):
// the receiver of the per-product accessors such as FirebaseCrashlyticsKt.getCrashlytics(Firebase).
package com.google.firebase;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
