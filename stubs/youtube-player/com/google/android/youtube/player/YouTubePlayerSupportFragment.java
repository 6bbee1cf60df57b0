// Stand-in for com.google.android.youtube.player.YouTubePlayerSupportFragment (see YouTubePlayer):
// a black player area; initialising reports that the YouTube service is missing.
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout playerArea = new FrameLayout(inflater.getContext());
        playerArea.setBackgroundColor(Color.BLACK);
        return playerArea;
    }

    /**
     * This always reports SERVICE_MISSING at once, while the real fragment connects to the YouTube
     * app's service and can succeed.
     */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
    }
}
