// Stand-in for the Brightcove player SDK's catalogue callback: the video found, or the errors of the request.
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

import java.util.List;

public abstract class VideoListener {
    public abstract void onVideo(Video video);

    /** Hands the errors on to onError(String), as one message. */
    public void onError(List<CatalogError> errors) {
        onError(String.valueOf(errors));
    }

    public void onError(String error) {
    }
}
