// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (crash reporting service; not
// served): keeps the custom keys and writes the log lines and recorded exceptions to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final Map<String, Object> customKeys = new LinkedHashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Renamed name of getInstance. */
    public static FirebaseCrashlytics b() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    /** log under its renamed name. */
    public void e(String message) {
        log(message);
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "recorded exception", throwable);
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, boolean value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, int value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, long value) {
        customKeys.put(key, value);
    }

    public Map<String, Object> getCustomKeys() {
        return customKeys;
    }
}
