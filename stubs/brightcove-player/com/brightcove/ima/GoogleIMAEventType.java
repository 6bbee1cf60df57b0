// Stand-in for the Brightcove IMA plugin's event names (com.brightcove.ima): the ones the app listens for.
package com.brightcove.ima;

public final class GoogleIMAEventType {
    /** The plugin asks the app for the ad requests of a video (answered through EventEmitter.respond). */
    public static final String ADS_REQUEST_FOR_VIDEO = "adsRequestForVideo";
    public static final String DID_FAIL_TO_PLAY_AD = "didFailToPlayAd";

    private GoogleIMAEventType() {
    }
}
