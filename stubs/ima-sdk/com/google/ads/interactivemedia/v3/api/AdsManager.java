// Stand-in for the IMA SDK's ads manager (an ad service, not rebuilt): the ad breaks of one ad response. The stand-in SDK serves
// no ads, so it never hands one out; the type is here for the app's listeners of "adsManagerLoaded".
package com.google.ads.interactivemedia.v3.api;

import java.util.List;

public interface AdsManager {
    /** The ad that is playing, or null between ads. */
    Ad getCurrentAd();

    /** The ad breaks' start times in seconds (-1 for a post-roll). */
    List<Float> getAdCuePoints();

    void discardAdBreak();

    void destroy();
}
