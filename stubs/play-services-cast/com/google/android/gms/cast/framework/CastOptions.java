// Stand-in for Google Play services' CastOptions (Cast is a device service not rebuilt here): the stand-in context's
// options, with no receiver application.
package com.google.android.gms.cast.framework;

public class CastOptions {
    public String getReceiverApplicationId() {
        return "";
    }
}
