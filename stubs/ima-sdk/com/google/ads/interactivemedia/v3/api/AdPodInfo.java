// Stand-in for the IMA SDK's ad pod info: which ad break an ad belongs to.
package com.google.ads.interactivemedia.v3.api;

public interface AdPodInfo {
    int getPodIndex();

    /** The ad's place in its pod, from 1. */
    int getAdPosition();

    int getTotalAds();

    /** The pod's start in the content, in seconds: 0 pre-roll, -1 post-roll. */
    double getTimeOffset();

    /** Seconds. */
    double getMaxDuration();
}
