// Stand-in for the Brightcove IMA plugin's ad player (com.brightcove.ima): the view that plays IMA's ads. IMA is an ad
// service that the stand-in never asks for an ad, so no ad is ever current; a pod's type follows IMA's pod index
// (0 pre-roll, -1 post-roll, else mid-roll).
package com.brightcove.ima;

import com.brightcove.player.ads.AdAsset;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public class GoogleIMAVideoAdPlayer implements VideoAdPlayer {
    /** The ad that plays: none, as the stand-in plays no ad. */
    public Ad getCurrentAd() {
        return null;
    }

    /** The media of the ad that plays: none, as the stand-in plays no ad. */
    public AdMediaInfo getCurrentAdMediaInfo() {
        return null;
    }

    public AdAsset.AdType getAdType(AdPodInfo adPodInfo) {
        int podIndex = adPodInfo.getPodIndex();
        if (podIndex == 0) {
            return AdAsset.AdType.PREROLL;
        }
        return podIndex == -1 ? AdAsset.AdType.POSTROLL : AdAsset.AdType.MIDROLL;
    }
}
