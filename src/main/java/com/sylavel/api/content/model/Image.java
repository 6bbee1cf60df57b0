/*
 * Holds one image's fields, mostly as plain getter and setter pairs, plus a list of placements in
 * the story that comes with only a getter. Nothing is derived or validated here: each value stays
 * as it was set or parsed. Video.getImage builds one of these from nothing but a link.
 */
package com.sylavel.api.content.model;

/**
 * An image of a story: its link, size, format and captions.
 */
public class Image extends AbstractContent {

    private String link;
    /**
     * Sizes are ints, so they read 0 when never set, as on the thumbnail Video.getImage builds,
     * which only gets a link.
     */
    private int width;
    private int height;
    private String format;
    private String mimeType;
    private ImageType imageType;
    private ReferenceType referenceType;
    private String altText;
    /**
     * Kept as text and never worked out from width and height, so the two can disagree.
     */
    private String aspectRatio;
    private String description;
    private String caption;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public void setImageType(ImageType imageType) {
        this.imageType = imageType;
    }

    public ReferenceType getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(ReferenceType referenceType) {
        this.referenceType = referenceType;
    }

    public String getAltText() {
        return altText;
    }

    public void setAltText(String altText) {
        this.altText = altText;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /** Where the image is placed in the story ("containerTypes"); PRIMARY marks the lead image. */
    public enum ContainerType {
        /**
         * The only constant, so a placement list can name nothing but the lead position.
         */
        PRIMARY
    }

    /**
     * Starts as an empty list, so a newly built Image, such as the thumbnail Video.getImage makes,
     * reports no placements rather than null.
     */
    private java.util.List<ContainerType> containerTypes = new java.util.ArrayList<>();

    /**
     * Returns the live list, not a copy: adding to it changes this image, and there is no setter
     * to replace it.
     */
    public java.util.List<ContainerType> getContainerTypes() {
        return containerTypes;
    }
}
