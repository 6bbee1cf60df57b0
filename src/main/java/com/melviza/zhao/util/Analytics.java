package com.melviza.zhao.util;

import android.util.Log;

/**
 * The reader app's usage tracking: no analytics service is set up for it, so events go to the log. It is
 * also the analytics the reader SDK's edition service and reader track through (their events have no
 * receiver here).
 */
public class Analytics implements com.tallalin.Analytics {
    private static final String TAG = "Analytics";

    public static void trackClick() {
        Log.i(TAG, "click");
    }
}
