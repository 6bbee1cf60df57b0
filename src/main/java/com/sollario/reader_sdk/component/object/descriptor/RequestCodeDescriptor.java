/*
 * Defines nine int request codes and a wrapper that stores one code, alongside a source-only
 * marker annotation.
 */
package com.sollario.reader_sdk.component.object.descriptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RequestCodeDescriptor {
    /**
     * The codes run from 10007 to 10015 in steps of one, so each is distinct; a new code has to
     * avoid that range so it does not collide with an existing one.
     */
    public static final int REQUEST_SEARCH = 10007;
    public static final int REQUEST_ARCHIVE = 10008;
    public static final int REQUEST_BOOKMARKS = 10009;
    public static final int REQUEST_DOWNLOADS = 10010;
    public static final int REQUEST_PAGEBROWSER = 10011;
    public static final int REQUEST_PAGES = 10012;
    public static final int REQUEST_READER = 10013;
    public static final int REQUEST_ZONES = 10014;
    public static final int REQUEST_POPUPS = 10015;

    private final int requestCode;

    public RequestCodeDescriptor(int requestCode){
        this.requestCode = requestCode;
    }

    /**
     * SOURCE retention means this annotation does not survive compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestCodeDef{}
}
