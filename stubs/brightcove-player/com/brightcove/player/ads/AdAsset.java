// Stand-in for the Brightcove player SDK's ad asset (com.brightcove.player.ads): only the ad types the plugins read.
package com.brightcove.player.ads;

public class AdAsset {
    public enum AdType {
        PREROLL,
        MIDROLL,
        POSTROLL
    }
}
