/*
 * Defines string names for content kinds such as PDF, HTML, image, web view and feed, with a
 * wrapper holding one int and a source-only marker annotation.
 */
package com.sollario.reader_sdk.component.object.descriptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ContentTypeDescriptor {
    public static final String DFP = "dfp";
    public static final String PDF = "pdf";
    public static final String MEDIA_OBJ = "media_object";
    public static final String HTML = "html";
    public static final String IMAGE = "image";
    public static final String WEBVIEW = "webview";
    public static final String FEED = "feed";

    private final int contentType;

    public ContentTypeDescriptor(int contentType){
        this.contentType = contentType;
    }

    /**
     * SOURCE retention keeps this annotation out of class files, so it has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContentTypeDef{}
}
