// Stand-in for the android-youtube-player library's YouTubePlayerView (a video player that plays through
// YouTube's web player, which can't be had here; not served, not rebuilt): a layout holding the player's
// controls (its children). initialize() hands a stand-in YouTubePlayer to the listener and then tells the
// player's listeners that it is ready, on the main thread, as the web player would once loaded.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController;

import java.util.concurrent.CopyOnWriteArraySet;

public class YouTubePlayerView extends FrameLayout {
    private final PlayerUIController playerUIController = new PlayerUIController();
    private final CopyOnWriteArraySet<YouTubePlayerFullScreenListener> fullScreenListeners =
            new CopyOnWriteArraySet<>();
    private YouTubePlayer player;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(YouTubePlayerInitListener listener, boolean handleNetworkEvents) {
        final YouTubePlayer created = new YouTubePlayer();
        player = created;
        post(() -> {
            if (player == created) {
                listener.onInitSuccess(created);
                created.ready();
            }
        });
    }

    public boolean addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        return fullScreenListeners.add(listener);
    }

    public PlayerUIController getPlayerUIController() {
        return playerUIController;
    }

    /** Drops the player: a pending initialisation is not delivered. */
    public void release() {
        player = null;
    }
}
