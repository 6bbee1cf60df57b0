/*
 * Carries a video's metadata, with several fields renamed to the API's keys through
 * @SerializedName. The thumbnail exists in two forms: the link read from the "image" key, and an
 * Image object in a transient field, which Gson by default neither reads nor writes. getImage
 * joins them, building the Image from the link the first time it is asked for and caching it.
 */
package com.sylavel.api.content.model;

import com.google.gson.annotations.SerializedName;

/**
 * A video of a story: title, thumbnail, access type and duration. The JSON keys are the ones
 * VideoDeserializer reads.
 */
public class Video extends AbstractContent {

    @SerializedName("title")
    private String videoTitle;
    @SerializedName("description")
    private String videoDescription;
    private String caption;
    @SerializedName("accessType")
    private String videoAccessType;
    /**
     * Because it is transient, its only sources are setThumbnailImage and the fallback in
     * getImage.
     */
    private transient Image thumbnailImage;
    private String aspectRatio;
    /**
     * Only a link string; getImage wraps it in an Image when no thumbnail object was set.
     */
    @SerializedName("image")
    private String thumbnailLink;
    private String originId;
    /**
     * Left at 0 when the key is absent, like the other primitives.
     */
    private int duration;
    private String capiId;
    private String link;
    private String videoTypes;
    private String ctaRelatedLinkTxt;
    private String ctaRelatedLinkURL;
    private boolean comments_allowed;

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getVideoAccessType() {
        return videoAccessType;
    }

    public void setVideoAccessType(String videoAccessType) {
        this.videoAccessType = videoAccessType;
    }

    /** The thumbnail; built from the thumbnail link when none was set. */
    public Image getImage() {
        // Runs only once: later calls return the cached Image, so a link changed afterwards
        // through setThumbnailLink does not reach it. With neither field set, null is returned.
        if (thumbnailImage == null && thumbnailLink != null) {
            thumbnailImage = new Image();
            thumbnailImage.setLink(thumbnailLink);
        }
        return thumbnailImage;
    }

    public void setThumbnailImage(Image thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getThumbnailLink() {
        return thumbnailLink;
    }

    public void setThumbnailLink(String thumbnailLink) {
        this.thumbnailLink = thumbnailLink;
    }

    public String getOriginId() {
        return originId;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getCapiId() {
        return capiId;
    }

    public String getLink() {
        return link;
    }

    public String getVideoTypes() {
        return videoTypes;
    }

    public String getCtaRelatedLinkTxt() {
        return ctaRelatedLinkTxt;
    }

    public String getCtaRelatedLinkURL() {
        return ctaRelatedLinkURL;
    }

    public boolean isCommentsAllowed() {
        return comments_allowed;
    }
}
