package com.sylavel.api.content.model;

/**
 * A collection placed in a story body, e.g. an image gallery, shown through its image.
 */
public class CollectionType extends AbstractContent {

    private String subtype;
    private String link;
    private Image collectionImage;

    public String getSubtype() {
        return subtype;
    }

    public String getLink() {
        return link;
    }

    public Image getCollectionImage() {
        return collectionImage;
    }
}
