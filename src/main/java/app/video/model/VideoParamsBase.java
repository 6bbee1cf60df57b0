package app.video.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This is the base data class to describe the essential parameters for launching a Brightcove Video.
 *
 * @property publisherId - the Brightcove Account ID
 * @property authToken - the Auth Token to be used to Load the Video/Playlist
 * @property id - the Video ID or Playlist ID
 * @property autoPlay - the auto-play flag
 * @property playbackPosition - the playback position
 * @property ad - the AdSource to be used for playing an Ad Video
 */
public abstract class VideoParamsBase {

    private final String publisherId;
    private final String authToken;
    private final String id;
    private final boolean autoPlay;
    private final Long playbackPosition;
    private final AdSource2 ad;

    /**
     * Stores the shared launch params. Subclasses expose their own values through the abstract
     * getters below.
     */
    private VideoParamsBase(String publisherId, String authToken, String id, boolean autoPlay,
                            Long playbackPosition, AdSource2 ad) {
        this.publisherId = publisherId;
        this.authToken = authToken;
        this.id = id;
        this.autoPlay = autoPlay;
        this.playbackPosition = playbackPosition;
        this.ad = ad;
    }

    public abstract String getPublisherId();

    public abstract String getId();

    public abstract boolean isAutoPlay();

    public abstract String getAuthToken();

    // Entry point for subclasses; the marker is always null.
    public VideoParamsBase(String publisherId, String authToken, String id, boolean autoPlay,
                           Long playbackPosition, AdSource2 ad, DefaultConstructorMarker marker) {
        this(publisherId, authToken, id, autoPlay, playbackPosition, ad);
    }
}
