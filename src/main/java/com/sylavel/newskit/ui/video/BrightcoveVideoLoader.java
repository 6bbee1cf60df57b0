/*
 * Looks up a single video or playlist in the Brightcove catalog for a publisher and hands the
 * result or an error message to callback interfaces. Credentials are read from the app config on
 * each call, and each lookup builds a new Catalog with its own event emitter from the account id
 * and policy key. When the publisher has no credentials, the error callback runs at once and no
 * request is made; otherwise the catalog's success and error callbacks are forwarded.
 */
package com.sylavel.newskit.ui.video;

import com.annimon.stream.Optional;
import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.PlaylistListener;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.sylavel.newskit.NKAppConfig;

public class BrightcoveVideoLoader {
    private final NKAppConfig appConfig;

    public BrightcoveVideoLoader(NKAppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public void loadVideo(String publisherId,
                          String videoId,
                          LoadVideoListener loadVideoListener,
                          LoadErrorListener loadErrorListener) {
        // Exactly one branch runs: the catalog lookup, whose success or error is forwarded, or the
        // missing-credentials error.
        getCatalog(publisherId).ifPresentOrElse(catalog -> catalog.findVideoByID(videoId, new VideoListener() {
            @Override
            public void onVideo(Video video) {
                loadVideoListener.onVideo(video);
            }

            @Override
            public void onError(String s) {
                loadErrorListener.onError(s);
            }
        }), () -> loadErrorListener.onError("Brightcove Credentials not found for publisher: " + publisherId));
    }

    public void loadPlaylist(String publisherId,
                             String playlistId,
                             LoadPlaylistListener loadPlaylistListener,
                             LoadErrorListener loadErrorListener) {
        getCatalog(publisherId).ifPresentOrElse(catalog -> catalog.findPlaylistByID(playlistId, new PlaylistListener() {
            @Override
            public void onPlaylist(Playlist playlist) {
                loadPlaylistListener.onPlaylist(playlist);
            }

            @Override
            public void onError(String s) {
                loadErrorListener.onError(s);
            }
        }), () -> loadErrorListener.onError("Brightcove Credentials not found for publisher: " + publisherId));
    }

    /**
     * Empty when the config has no credentials for this publisher id.
     */
    private Optional<Catalog> getCatalog(String publisherId) {
        return appConfig.getBrightcoveCredentials(publisherId)
                .map(brightcoveCredentials -> new Catalog(new EventEmitterImpl(), brightcoveCredentials.getAccountId(), brightcoveCredentials.getPolicyKey()));
    }

    /**
     * Single-method callbacks, so callers can pass lambdas for success and for error.
     */
    public interface LoadVideoListener {
        void onVideo(Video video);
    }

    public interface LoadPlaylistListener {
        void onPlaylist(Playlist playlist);
    }

    public interface LoadErrorListener {
        void onError(String error);
    }
}
