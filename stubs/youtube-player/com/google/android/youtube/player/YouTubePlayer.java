// Stand-in for the YouTube Android Player API (com.google.android.youtube.player; not served). The
// player runs inside the YouTube app's service, which this machine does not have, so providers
// report SERVICE_MISSING (YouTubeInitializationResult) instead of handing out a player.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void cueVideo(String videoId);

    /** Something that can initialise a player (the player fragments). */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }
}
