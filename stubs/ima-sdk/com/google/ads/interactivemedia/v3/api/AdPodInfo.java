// Stand-in for the IMA SDK's ad pod info: which ad break an ad belongs to.
package com.google.ads.interactivemedia.v3.api;

public interface AdPodInfo {
    int getPodIndex();
}
