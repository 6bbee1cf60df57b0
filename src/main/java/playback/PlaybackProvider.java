package playback;

import com.sylavel.handset.podcast.ui.service.PlaybackConnection;

/**
 * A view that holds the podcast playback connection and can redraw itself from it (MiniPlayerView).
 */
public interface PlaybackProvider {
    PlaybackConnection getPlayerConnector();

    void refresh();
}
