package com.melviza.zhao.util;

import android.util.Log;

/**
 * The reader app's usage tracking: no analytics service is set up for it, so events go to the log.
 */
public class Analytics {
    private static final String TAG = "Analytics";

    public static void trackClick() {
        Log.i(TAG, "click");
    }
}
