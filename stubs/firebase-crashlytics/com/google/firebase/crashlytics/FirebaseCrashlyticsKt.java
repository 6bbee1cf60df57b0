// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlyticsKt (the Kotlin accessor
// Firebase.crashlytics, not served): hands out the one FirebaseCrashlytics stand-in.
package com.google.firebase.crashlytics;

import com.google.firebase.Firebase;

public final class FirebaseCrashlyticsKt {
    private FirebaseCrashlyticsKt() {
    }

    public static FirebaseCrashlytics getCrashlytics(Firebase firebase) {
        return FirebaseCrashlytics.getInstance();
    }
}
