/*
 * Sends news-story breadcrumbs and errors to crash reporting. logStory routes a "contentType|id"
 * line through the injected CustomLog. logError and logTagged write straight to Firebase
 * Crashlytics without using it, and logError also records the exception only when one is given.
 */
package com.sylavel.handset.utils;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.NewsStory;

public final class NewsStoryLogger {

    private final CustomLog customLog;

    public NewsStoryLogger(CustomLog firebaseCustomLog) {
        this.customLog = firebaseCustomLog;
    }

    // Bit 2 of mask means the exception argument was left out and defaults to null
    public static void logError$default(NewsStoryLogger logger, String message, Exception exception, int mask, Object p) {
        if ((mask & 2) != 0) {
            exception = null;
        }
        logger.logError(message, exception);
    }

    public final void logStory(NewsStory newsStory) {
        ContentType contentType = newsStory.getContentType();
        String id = newsStory.getId();
        // Both parts go through string conversion, so a content type X with id 42 gives "X|42",
        // and a null part shows as "null".
        String message = contentType + "|" + id;
        // Mask 2 marks the exception as omitted, so only the message line is sent.
        CustomLog.CustomLogDefaults.logMessage$default(customLog, message, null, 2, null);
    }

    public final void logError(String message, Exception exception) {
        FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(message);
        if (exception != null) {
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(exception);
        }
    }

    public final void logTagged(String className, String message) {
        // Joined with a '|' separator like logStory's lines; a null className prints as "null".
        String logMessage = "" + className + '|' + message;
        FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(logMessage);
    }
}
