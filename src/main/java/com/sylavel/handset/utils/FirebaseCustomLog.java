/*
 * Implements CustomLog by writing each message to the Firebase Crashlytics log and, only when an
 * exception is given, also recording that exception as a non-fatal report.
 */
package com.sylavel.handset.utils;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;

public final class FirebaseCustomLog implements CustomLog {

    @Override
    public void logMessage(String message, Exception exception) {
        FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(message);
        if (exception != null) {
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(exception);
        }
    }

}
