// Stand-in for the IMA SDK's VideoAdPlayer (an ad service, not rebuilt): the player an ad display container plays ads
// in. The stand-in plays none, so it has no members.
package com.google.ads.interactivemedia.v3.api.player;

public interface VideoAdPlayer {
}
