package com.sylavel.api.content.model;

/**
 * ContentOther is used to represent Content entities that aren't yet supported
 * by this client.
 */
public class ContentOther extends AbstractContent {

    /**
     * Starts with an empty id so the id is never null before it is populated.
     */
    public ContentOther() {
        setId("");
    }
}
