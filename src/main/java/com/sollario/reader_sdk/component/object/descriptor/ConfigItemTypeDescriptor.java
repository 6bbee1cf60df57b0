/*
 * Defines string names for config item kinds, from text and images to a page-number spinner and
 * search, with a wrapper holding an int and a source-only annotation.
 */
package com.sollario.reader_sdk.component.object.descriptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ConfigItemTypeDescriptor {
    public static final String TEXT = "text";
    public static final String TEXT2 = "text2";
    public static final String IMAGE = "image";
    public static final String PAGE_NUMBER_SPINNER = "pageNumberSpinner";
    public static final String SEARCH = "search";

    private final int mItemType;

    public ConfigItemTypeDescriptor(int itemType){
        mItemType = itemType;
    }

    /**
     * Discarded at compile time because of SOURCE retention.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContentItemTypeDef{}
}
