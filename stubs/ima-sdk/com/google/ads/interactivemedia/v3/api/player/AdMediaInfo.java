// Stand-in for the IMA SDK's AdMediaInfo (an ad service, not rebuilt): the media file of the ad that plays.
package com.google.ads.interactivemedia.v3.api.player;

public class AdMediaInfo {
    private final String url;

    public AdMediaInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
