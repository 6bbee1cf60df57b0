/*
 * Defines four string names for page kinds (normal, popup, template, advert), an int-holding
 * wrapper and a source-only annotation.
 */
package com.sollario.reader_sdk.component.object.descriptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PageTypeDescriptor {
    public static final String NORMAL = "normal";
    public static final String POPUP = "popup";
    public static final String TEMPLATE = "template";
    public static final String ADVERT = "advert";

    private final int pageType;

    public PageTypeDescriptor(int pageType){
        this.pageType = pageType;
    }

    /**
     * Exists only at compile time because of SOURCE retention.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageTypeDef{}
}
