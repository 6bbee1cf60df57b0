// Stand-in for the IMA SDK's ad (an ad service, not rebuilt): the fields the app reads from the ad that is playing.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    String getAdId();

    String getTitle();

    String getDescription();

    /** Seconds. */
    double getDuration();

    AdPodInfo getAdPodInfo();

    String getAdSystem();

    String[] getAdWrapperSystems();

    String getAdvertiserName();

    String getContentType();

    String getCreativeAdId();

    String getCreativeId();

    String getDealId();

    /** Seconds; -1 when the ad can't be skipped. */
    double getSkipTimeOffset();

    boolean isSkippable();
}
