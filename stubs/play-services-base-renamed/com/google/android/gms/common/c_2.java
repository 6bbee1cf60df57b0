// Stand-in for com.google.android.gms.common.GoogleApiAvailability under its renamed name c_2 (Google
// Play services; not rebuilt): n = getInstance, p = showErrorNotification. There are no Play services
// here to repair, so the error is logged and no notification is shown.
package com.google.android.gms.common;

import android.content.Context;
import android.util.Log;

public class c_2 {
    private static final c_2 instance = new c_2();

    public static c_2 n() {
        return instance;
    }

    public void p(Context context, int errorCode) {
        Log.w("GoogleApiAvailability", "Play services error " + errorCode);
    }
}
