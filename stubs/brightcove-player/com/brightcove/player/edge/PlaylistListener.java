// Stand-in for the Brightcove player SDK's playlist callback: the playlist found, or the errors of the request.
package com.brightcove.player.edge;

import com.brightcove.player.model.Playlist;

import java.util.List;

public abstract class PlaylistListener {
    public abstract void onPlaylist(Playlist playlist);

    /** Hands the errors on to onError(String), as one message. */
    public void onError(List<CatalogError> errors) {
        onError(String.valueOf(errors));
    }

    public void onError(String error) {
    }
}
