/*
 * Advertisement content type whose getId and getContentType both return null.
 */
package com.sylavel.api.content.model;

public class Advertisement implements Content {

    @Override
    public String getId() {
        return null;
    }

    @Override
    public ContentType getContentType() {
        return null;
    }
}
