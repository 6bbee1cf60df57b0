/*
 * Playable item that wraps a Brightcove Video together with a publisher ID, an optional auth
 * token, a start position and an optional ad source. It extends PlaybackItem, exposing the ad and
 * taking its ID from the wrapped video. Instances are immutable, so variations are made through
 * copyVideo. copyVideo$default fills each argument whose mask bit is set from an existing instance
 * and then delegates to copyVideo.
 */
package app.video.model;

import com.brightcove.player.model.Video;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class holding a Brightcove Video with its playback params.
 */
public final class BrightcoveVideo extends PlaybackItem {

    private final Video video;
    private final String publisherId;
    private final String authToken;
    private final long playbackPosition;
    private final AdSource2 ad;

    public BrightcoveVideo(Video video, String publisherId, String authToken, long playbackPosition, AdSource2 ad) {
        // The base constructor takes a marker argument that is passed as null. The null checks
        // below run after it, so a null video or publisher ID fails before any field is set.
        super(null);
        Intrinsics.checkNotNullParameter(video, "video");
        Intrinsics.checkNotNullParameter(publisherId, "publisherId");
        this.video = video;
        this.publisherId = publisherId;
        this.authToken = authToken;
        this.playbackPosition = playbackPosition;
        this.ad = ad;
    }

    public final Video getVideo() {
        return this.video;
    }

    public String getPublisherId() {
        return this.publisherId;
    }

    public long getPlaybackPosition() {
        return this.playbackPosition;
    }

    @Override
    public AdSource2 getAd() {
        return this.ad;
    }

    @Override
    public String getId3() {
        // The ID is read from the wrapped video on each call. The check throws if the video
        // reports a null ID, so callers always receive a non-null string.
        String id = this.video.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        return id;
    }

    public final BrightcoveVideo copyVideo(Video video, String publisherId,
                                           String authToken, long playbackPosition, AdSource2 ad) {
        Intrinsics.checkNotNullParameter(video, "video");
        Intrinsics.checkNotNullParameter(publisherId, "publisherId");
        return new BrightcoveVideo(video, publisherId, authToken, playbackPosition, ad);
    }

    // Replaces the arguments flagged in the mask with the source's fields.
    public static  BrightcoveVideo copyVideo$default(BrightcoveVideo source,
                                                    Video video, String publisherId,
                                                    String authToken, long playbackPosition,
                                                    AdSource2 ad,
                                                    int mask, Object unused) {
        // Bits map to arguments in order: 1 video, 2 publisherId, 4 authToken, 8 playbackPosition,
        // 16 ad. For example, mask 23 (1+2+4+16) takes everything from source except the supplied
        // playbackPosition, while mask 0 uses every argument as given.
        if ((mask & 1) != 0) {
            video = source.video;
        }

        if ((mask & 2) != 0) {
            publisherId = source.publisherId;
        }

        if ((mask & 4) != 0) {
            authToken = source.authToken;
        }

        if ((mask & 8) != 0) {
            playbackPosition = source.playbackPosition;
        }

        if ((mask & 16) != 0) {
            ad = source.ad;
        }

        return source.copyVideo(video, publisherId, authToken, playbackPosition, ad);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrightcoveVideo)) return false;
        BrightcoveVideo that = (BrightcoveVideo) o;
        if (!Intrinsics.areEqual(video, that.video)) return false;
        if (!Intrinsics.areEqual(publisherId, that.publisherId)) return false;
        if (!Intrinsics.areEqual(authToken, that.authToken)) return false;
        if (playbackPosition != that.playbackPosition) return false;
        if (!Intrinsics.areEqual(ad, that.ad)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // video and publisherId are hashed without null guards because the constructor rejects
        // null for both; authToken and ad contribute 0 when null.
        int result = video.hashCode();
        result = 31 * result + publisherId.hashCode();
        result = 31 * result + (authToken == null ? 0 : authToken.hashCode());
        result = 31 * result + Long.hashCode(playbackPosition);
        result = 31 * result + (ad == null ? 0 : ad.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BrightcoveVideo(video=" + video + ", publisherId=" + publisherId + ", authToken=" + authToken + ", " +
               "playbackPosition=" + playbackPosition + ", ad=" + ad + ")";
    }
}
