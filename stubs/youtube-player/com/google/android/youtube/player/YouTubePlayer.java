// Stand-in for the YouTube Android Player API (com.google.android.youtube.player; not served). The
// player runs inside the YouTube app's service, which this machine does not have, so providers
// report SERVICE_MISSING (ul.b_2) instead of handing out a player. Renamed member: a = cueVideo.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void cueVideo(String videoId);

    default void a(String videoId) {
        cueVideo(videoId);
    }

    /** Something that can initialise a player (the player fragments). Renamed member: Z = initialize. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);

        default void Z(String developerKey, OnInitializedListener listener) {
            initialize(developerKey, listener);
        }
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, ul.b_2 errorReason);
    }
}
