// Stand-in for the IMA SDK's ad request: the ad tag URL an ad break is asked for.
package com.google.ads.interactivemedia.v3.api;

public interface AdsRequest {
    void setAdTagUrl(String adTagUrl);

    String getAdTagUrl();

    void setAdDisplayContainer(AdDisplayContainer adDisplayContainer);
}
