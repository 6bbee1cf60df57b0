// Stand-in for com.google.android.youtube.player.YouTubePlayerFragment (platform fragment; see
// YouTubePlayer): initialising reports that the YouTube service is missing.
package com.google.android.youtube.player;

import android.app.Fragment;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
    }
}
