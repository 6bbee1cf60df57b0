package app.video.model;

import com.brightcove.player.model.Playlist;

/**
 * Base data class to describe the parameters for launching a Brightcove Playlist.
 */
public abstract class PlaylistParams extends PlaybackItem {

    // Never assigned in this class; the default copy reads only authToken's initial value.
    private Playlist playlist;
    private String publisherId;
    private String authToken;
    private long playbackPosition;
    private AdSource2 ad;
    private int playlistIndex;

    public abstract Playlist getPlaylist();

    public abstract String getPublisherId();

    public abstract int getPlaylistIndex();

    public abstract long getPlaybackPosition();

    public abstract PlaylistParams copyPlaylist(Playlist playlist, String publisherId, String authToken,
                                                long playbackPosition, AdSource2 ad, int playlistIndex);

    protected PlaylistParams() {
        super(null);
    }

    // Replaces the arguments flagged in the mask with this object's values.
    public static  PlaylistParams copyPlaylist$default(PlaylistParams params, Playlist playlist, String publisherId,
                                                      String authToken, long playbackPosition, AdSource2 ad, int playlistIndex, int mask, Object unused) {
        if ((mask & 1) != 0) {
            playlist = params.getPlaylist();
        }

        if ((mask & 2) != 0) {
            publisherId = params.getPublisherId();
        }

        if ((mask & 4) != 0) {
            authToken = params.authToken;
        }

        if ((mask & 8) != 0) {
            playbackPosition = params.getPlaybackPosition();
        }

        if ((mask & 16) != 0) {
            ad = params.getAd();
        }

        if ((mask & 32) != 0) {
            playlistIndex = params.getPlaylistIndex();
        }

        // The actual copy is delegated to the subclass implementation.
        return params.copyPlaylist(playlist, publisherId, authToken, playbackPosition, ad, playlistIndex);
    }
}
