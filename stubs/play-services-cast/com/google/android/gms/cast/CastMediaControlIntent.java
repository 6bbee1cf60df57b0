// Stand-in for Google Play services' CastMediaControlIntent (Cast is a device service not rebuilt here): the media
// route category of a receiver application.
package com.google.android.gms.cast;

public final class CastMediaControlIntent {
    private CastMediaControlIntent() {
    }

    public static String categoryForCast(String applicationId) {
        return "com.google.android.gms.cast.CATEGORY_CAST/" + applicationId;
    }
}
