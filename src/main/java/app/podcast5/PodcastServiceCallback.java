/*
 * Single-method callback that receives a PodcastService instance from whoever invokes it.
 */
package app.podcast5;

import com.sylavel.handset.podcast.ui.service.PodcastService;

public interface PodcastServiceCallback {
    void onServiceReady(PodcastService service);
}
