// Stand-in for com.google.android.gms.common.GoogleApiAvailability (Google Play services' base; not served):
// getInstance and showErrorNotification. There are no Play services here to repair, so the error is logged and no
// notification is shown.
package com.google.android.gms.common;

import android.content.Context;
import android.util.Log;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    public void showErrorNotification(Context context, int errorCode) {
        Log.w("GoogleApiAvailability", "Play services error " + errorCode);
    }
}
