// Stand-in for the IMA SDK's ad (an ad service, not rebuilt): the fields the app reads from the ad that is playing.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    String getAdId();

    String getTitle();

    String getDescription();

    /** Seconds. */
    double getDuration();

    AdPodInfo getAdPodInfo();
}
