/*
 * Gives access to the PlaybackConnection service object.
 */
package podcast.ui;

import com.sylavel.handset.podcast.ui.service.PlaybackConnection;

public interface ServiceProvider {
    PlaybackConnection getService();
}
