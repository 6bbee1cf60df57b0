/*
 * Immutable parameter set for launching one Brightcove video. It combines the essentials required
 * by VideoParamsBase with display and tracking fields such as title, share link, credits,
 * duration, playlist index, comment metadata and ads manager parameters. The constructor hands the
 * six essentials to the base class and also keeps its own copies, which the overridden accessors
 * read. Only publisherId and id are checked for null. equals, hashCode and toString cover all 24
 * fields, and a second constructor applies null defaults to two of them by bitmask.
 */
package app.video.model;

import com.sylavel.videos.ui.models.CommentsMetaData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data class to describe a set of params for a Brightcove Video.
 *
 * The properties consist of the essential video params accessed using override property accessors,
 * plus the Video properties used to populate the UI and for event tracking.
 */
public final class BrightcoveVideoParams extends VideoParamsBase {

    /**
     * Copies of the six values also passed to the base constructor. The accessors, equals,
     * hashCode and toString all read these rather than the base class's private fields.
     */
    private final String publisherId2;
    private final String authToken2;
    private final String id2;
    private final boolean autoPlay2;
    /**
     * A null playbackPosition2 is kept as null, not turned into 0, so equals tells an absent
     * position apart from a position of 0.
     */
    private final Long playbackPosition2;
    private final AdSource2 ad2;
    /**
     * Display and tracking fields set once by the constructor and returned unchanged by their
     * getters; none of them is checked for null.
     */
    private final String title;
    private final String description;
    private final String shareLink;
    private final String originalSource;
    private final String creditedSource;
    private final String contentType;
    private final String mediaFormat;
    private final String contentKeyword;
    private final String ctaRelatedLinkTxt;
    private final String ctaRelatedLinkUrl;
    private final String duration;
    /**
     * Boxed, so it may be null; it is stored as given, with no range check.
     */
    private final Long playlistIndex;
    private final String accessType;
    /**
     * Together with adsManagerParams, these are the only fields the mask constructor can default
     * to null.
     */
    private final CommentsMetaData commentsMetaData;
    private final String capiId;
    private final String route;
    private final String aspectRatio;
    /**
     * Carries four ad descriptors. It may be null, in which case it contributes 0 to the hash and
     * prints as null.
     */
    private final AdsManagerParams adsManagerParams;

    /**
     * Construct an instance of this class with the required args.
     *
     * @param publisherId - the Brightcove Account ID
     * @param authToken   - the Auth Token to be used to Load the Video
     * @param id          - the Brightcove Video ID
     * @param autoPlay    - the autoplay enabled status
     * @param ad          - ad source for the video
     * @param title       - the title of the video
     * @param description - the description of the video.
     * @param shareLink   - the share link of the video.
     */
    public BrightcoveVideoParams(String publisherId, String authToken, String id, boolean autoPlay, Long playbackPosition,
                                 AdSource2 ad, String title, String description, String shareLink, String originalSource, String creditedSource
            , String contentType, String mediaFormat, String contentKeyword, String ctaRelatedLinkTxt, String ctaRelatedLinkUrl,
                                 String duration, Long playlistIndex, String accessType,
                                 CommentsMetaData commentsMetaData, String capiId, String route, String aspectRatio, AdsManagerParams adsManagerParams) {
        // The base constructor runs first with a null marker. Only after it returns are
        // publisherId and id checked, and a null for either throws before any field of this class
        // is assigned.
        super(publisherId, authToken, id, autoPlay, playbackPosition, ad, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(publisherId, "publisherId");
        Intrinsics.checkNotNullParameter(id, "id");
        // Each argument is stored as given, with no defaulting, trimming or range check; only the
        // mask constructor substitutes nulls.
        this.publisherId2 = publisherId;
        this.authToken2 = authToken;
        this.id2 = id;
        this.autoPlay2 = autoPlay;
        this.playbackPosition2 = playbackPosition;
        this.ad2 = ad;
        this.title = title;
        this.description = description;
        this.shareLink = shareLink;
        this.originalSource = originalSource;
        this.creditedSource = creditedSource;
        this.contentType = contentType;
        this.mediaFormat = mediaFormat;
        this.contentKeyword = contentKeyword;
        this.ctaRelatedLinkTxt = ctaRelatedLinkTxt;
        this.ctaRelatedLinkUrl = ctaRelatedLinkUrl;
        this.duration = duration;
        this.playlistIndex = playlistIndex;
        this.accessType = accessType;
        this.commentsMetaData = commentsMetaData;
        this.capiId = capiId;
        this.route = route;
        this.aspectRatio = aspectRatio;
        this.adsManagerParams = adsManagerParams;
    }

    /**
     * Defaults commentsMetaData and adsManagerParams to null when flagged in the mask.
     */
    public BrightcoveVideoParams(String publisherId, String authToken, String id, boolean autoPlay, Long playbackPosition,
                                 AdSource2 ad, String title, String description, String shareLink, String originalSource, String creditedSource, String contentType,
                                 String mediaFormat, String contentKeyword, String ctaRelatedLinkTxt, String ctaRelatedLinkUrl, String duration,
                                 Long playlistIndex, String accessType, CommentsMetaData commentsMetaData, String capiId, String route,
                                 String aspectRatio, AdsManagerParams adsManagerParams, int additionalParams,
                                 DefaultConstructorMarker markerObj) {
        // Bit 0x80000 (bit 19) matches commentsMetaData, the 20th parameter, and bit 0x800000 (bit
        // 23) matches adsManagerParams, the 24th; every other bit is ignored. For example, a mask
        // of 0x880000 passes null for both, while 0x80000 alone nulls commentsMetaData and keeps
        // the supplied adsManagerParams.
        this(publisherId, authToken, id, autoPlay, playbackPosition, ad, title, description, shareLink, originalSource, creditedSource,
                contentType, mediaFormat, contentKeyword, ctaRelatedLinkTxt, ctaRelatedLinkUrl, duration, playlistIndex, accessType,
                (additionalParams & 0x80000) != 0 ? null : commentsMetaData, capiId, route, aspectRatio,
                (additionalParams & 0x800000) != 0 ? null : adsManagerParams);
    }

    /**
     * These override the base class's abstract accessors and return this class's copies, which
     * hold the values given to the constructor.
     */
    @Override
    public String getPublisherId() {
        return this.publisherId2;
    }

    @Override
    public String getId() {
        return this.id2;
    }

    @Override
    public boolean isAutoPlay() {
        return this.autoPlay2;
    }

    @Override
    public String getAuthToken() {
        return this.authToken2;
    }

    /**
     * These are not overrides, because VideoParamsBase declares no abstract accessor for playback
     * position or ad; they add public getters for the kept copies.
     */
    public Long getPlaybackPosition() {
        return this.playbackPosition2;
    }

    public AdSource2 getAd() {
        return this.ad2;
    }

    /**
     * Plain getters for the display and tracking fields; each returns the stored reference, which
     * may be null.
     */
    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getShareLink() {
        return this.shareLink;
    }

    public final String getOriginalSource() {
        return originalSource;
    }

    public final String getCreditedSource() {
        return creditedSource;
    }

    public final String getContentType() {
        return contentType;
    }

    public final String getMediaFormat() {
        return mediaFormat;
    }

    public final String getContentKeyword() {
        return contentKeyword;
    }

    public final String getCtaRelatedLinkTxt() {
        return ctaRelatedLinkTxt;
    }

    public final String getCtaRelatedLinkUrl() {
        return ctaRelatedLinkUrl;
    }

    public final String getDuration() {
        return duration;
    }

    public final Long getPlaylistIndex() {
        return playlistIndex;
    }

    public final String getAccessType() {
        return accessType;
    }

    public final CommentsMetaData getCommentsMetaData() {
        return commentsMetaData;
    }

    public final String getCapiId() {
        return capiId;
    }

    public final String getRoute() {
        return route;
    }

    public final String getAspectRatio() {
        return aspectRatio;
    }

    public final AdsManagerParams getAdsManagerParams() {
        return adsManagerParams;
    }

    @Override
    public boolean equals(Object other) {
        // Identity ends the check first. Any other object must be a BrightcoveVideoParams, and
        // then the 24 fields are compared in declaration order, each nullable one with a
        // null-aware check so that two nulls count as equal.
        if (this == other) return true;
        if (!(other instanceof BrightcoveVideoParams)) return false;
        BrightcoveVideoParams that = (BrightcoveVideoParams) other;
        if (!Intrinsics.areEqual(publisherId2, that.publisherId2)) return false;
        if (!Intrinsics.areEqual(authToken2, that.authToken2)) return false;
        if (!Intrinsics.areEqual(id2, that.id2)) return false;
        if (autoPlay2 != that.autoPlay2) return false;
        if (!Intrinsics.areEqual(playbackPosition2, that.playbackPosition2)) return false;
        if (!Intrinsics.areEqual(ad2, that.ad2)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(description, that.description)) return false;
        if (!Intrinsics.areEqual(shareLink, that.shareLink)) return false;
        if (!Intrinsics.areEqual(originalSource, that.originalSource)) return false;
        if (!Intrinsics.areEqual(creditedSource, that.creditedSource)) return false;
        if (!Intrinsics.areEqual(contentType, that.contentType)) return false;
        if (!Intrinsics.areEqual(mediaFormat, that.mediaFormat)) return false;
        if (!Intrinsics.areEqual(contentKeyword, that.contentKeyword)) return false;
        if (!Intrinsics.areEqual(ctaRelatedLinkTxt, that.ctaRelatedLinkTxt)) return false;
        if (!Intrinsics.areEqual(ctaRelatedLinkUrl, that.ctaRelatedLinkUrl)) return false;
        if (!Intrinsics.areEqual(duration, that.duration)) return false;
        if (!Intrinsics.areEqual(playlistIndex, that.playlistIndex)) return false;
        if (!Intrinsics.areEqual(accessType, that.accessType)) return false;
        // commentsMetaData and adsManagerParams are compared through their own equals, so the
        // result depends on how those types define equality.
        if (!Intrinsics.areEqual(commentsMetaData, that.commentsMetaData)) return false;
        if (!Intrinsics.areEqual(capiId, that.capiId)) return false;
        if (!Intrinsics.areEqual(route, that.route)) return false;
        if (!Intrinsics.areEqual(aspectRatio, that.aspectRatio)) return false;
        if (!Intrinsics.areEqual(adsManagerParams, that.adsManagerParams)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // publisherId2 and id2 are dereferenced without a null guard because the constructor
        // throws on null for both; every other object field contributes 0 when null.
        int result = publisherId2.hashCode();
        result = 31 * result + (authToken2 == null ? 0 : authToken2.hashCode());
        result = 31 * result + id2.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so toggling autoPlay alone
        // changes the hash.
        result = 31 * result + Boolean.hashCode(autoPlay2);
        result = 31 * result + (playbackPosition2 == null ? 0 : playbackPosition2.hashCode());
        result = 31 * result + (ad2 == null ? 0 : ad2.hashCode());
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (shareLink == null ? 0 : shareLink.hashCode());
        result = 31 * result + (originalSource == null ? 0 : originalSource.hashCode());
        result = 31 * result + (creditedSource == null ? 0 : creditedSource.hashCode());
        result = 31 * result + (contentType == null ? 0 : contentType.hashCode());
        result = 31 * result + (mediaFormat == null ? 0 : mediaFormat.hashCode());
        result = 31 * result + (contentKeyword == null ? 0 : contentKeyword.hashCode());
        result = 31 * result + (ctaRelatedLinkTxt == null ? 0 : ctaRelatedLinkTxt.hashCode());
        result = 31 * result + (ctaRelatedLinkUrl == null ? 0 : ctaRelatedLinkUrl.hashCode());
        result = 31 * result + (duration == null ? 0 : duration.hashCode());
        // A null playlistIndex and an index of 0 both contribute 0 here, since a Long of 0 hashes
        // to 0. They therefore collide in the hash even though equals tells them apart.
        result = 31 * result + (playlistIndex == null ? 0 : playlistIndex.hashCode());
        result = 31 * result + (accessType == null ? 0 : accessType.hashCode());
        result = 31 * result + (commentsMetaData == null ? 0 : commentsMetaData.hashCode());
        result = 31 * result + (capiId == null ? 0 : capiId.hashCode());
        result = 31 * result + (route == null ? 0 : route.hashCode());
        result = 31 * result + (aspectRatio == null ? 0 : aspectRatio.hashCode());
        // Each step multiplies by 31 before adding, so the field order here fixes the hash, and
        // reordering fields changes every hash value.
        result = 31 * result + (adsManagerParams == null ? 0 : adsManagerParams.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order under their constructor parameter names. The label
        // for ctaRelatedLinkUrl is written ctaRelatedLinkURL, so any text matching on this output
        // must use that spelling.
        return "BrightcoveVideoParams(publisherId=" + publisherId2 + ", authToken=" + authToken2 + ", id=" + id2 + ", autoPlay=" + autoPlay2 + ", " +
                "playbackPosition=" + playbackPosition2 + ", ad=" + ad2 + ", title=" + title + ", " +
                "description=" + description + ", shareLink=" + shareLink + ", originalSource=" + originalSource + ", " +
                "creditedSource=" + creditedSource + ", contentType=" + contentType + ", mediaFormat=" + mediaFormat + ", " +
                "contentKeyword=" + contentKeyword + ", ctaRelatedLinkTxt=" + ctaRelatedLinkTxt + ", ctaRelatedLinkURL=" + ctaRelatedLinkUrl + ", duration=" + duration + ", " +
                "playlistIndex=" + playlistIndex + ", accessType=" + accessType + ", commentsMetaData=" + commentsMetaData + ", capiId=" + capiId + ", " +
                "route=" + route + ", aspectRatio=" + aspectRatio + ", adsManagerParams=" + adsManagerParams + ")";
    }
}
