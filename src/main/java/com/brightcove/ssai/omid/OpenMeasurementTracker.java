package com.brightcove.ssai.omid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public interface OpenMeasurementTracker {
    private static void activateSdk(Context context) {
        co.a_2.a(context.getApplicationContext());
        co.a_2.c();
    }
    /**
     * Activation runs on the main thread: inline when already there, otherwise posted, so when
     * called off the main thread the SDK is not yet active on return.
     */
    static void initialize(final Context context) {
        // The activateSdk method is run on the UI thread, posting it there when called from
        // another thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            uiHandler.post(() -> activateSdk(context));
        }
        else {
            activateSdk(context);
        }
    }

    interface Listener {
    }

    abstract class Options {
    }
    final class Error extends RuntimeException {
    }
}
