/*
 * Holds an embedded frame's fields with a plain getter and setter for each and nothing derived or
 * checked; every field starts null, and any value, empty or not, is stored as given.
 */
package com.sylavel.api.content.model;

/**
 * An embedded frame of a story; width and height are kept as the API sends them.
 */
public class IFrame extends AbstractContent {

    private String body;
    private String iframeType;
    private String caption;
    private String description;
    private String iframeUrl;
    /**
     * Unlike Image, whose width and height are ints, these stay text, so a caller needing a number
     * must parse it itself and allow for null or non-numeric values.
     */
    private String width;
    private String height;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getIframeType() {
        return iframeType;
    }

    public void setIframeType(String iframeType) {
        this.iframeType = iframeType;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIframeUrl() {
        return iframeUrl;
    }

    public void setIframeUrl(String iframeUrl) {
        this.iframeUrl = iframeUrl;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
