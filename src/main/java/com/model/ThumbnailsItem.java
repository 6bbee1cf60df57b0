package com.model;

/**
 * A page thumbnail of an edition: its page number and the image file (empty for none).
 */
public class ThumbnailsItem {
    private int imageNum;
    private String imagePath;

    public int getImageNum() {
        return imageNum;
    }

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
