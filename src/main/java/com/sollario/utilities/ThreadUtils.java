package com.sollario.utilities;

import android.os.Looper;

/**
 * Thread checks of the Sollario libraries.
 */
public class ThreadUtils {

    /** The download work must not run on the UI thread: throws there. */
    public static void checkForUiThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Not to be called on the UI thread");
        }
    }
}
