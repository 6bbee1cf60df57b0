/*
 * A NewsStory subtype that adds no fields or behaviour of its own.
 */
package com.sylavel.api.content.model;

public class ImageGallery extends NewsStory {

    public ImageGallery() {
        super();
    }

}
