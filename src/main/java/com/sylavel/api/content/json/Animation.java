/*
 * Holds an animation's title, caption, description, link and pixel size as parsed from JSON, and
 * turns them into an Image through getImage.
 */
package com.sylavel.api.content.json;

import com.google.gson.annotations.SerializedName;

import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.api.content.model.Image;

public final class Animation extends AbstractContent {

    @SerializedName("title")
    private String title;
    private String caption;
    private String description;
    /**
     * The JSON key "link" fills this field, while the unannotated fields use their own names under
     * Gson's default naming.
     */
    @SerializedName("link")
    private String animationLink;
    private int height;
    private int width;

    public Animation() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCaption() {
        // Returns the title only when caption is null, so an empty caption is returned as is.
        return caption == null ? title :caption;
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

    public String getAnimationLink() {
        return animationLink;
    }

    public void setAnimationLink(String animationLink) {
        this.animationLink = animationLink;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Builds an image from the animation's link, size and caption.
     * @return image
     */

    public Image getImage(){
        // Builds a new Image on each call; width and height stay 0 when the JSON omitted them, and
        // the description gets the caption's title fallback.
        final Image image = new Image();
        image.setLink(getAnimationLink());
        image.setWidth(getWidth());
        image.setHeight(getHeight());
        image.setDescription(getCaption());
        return image;
    }
}
