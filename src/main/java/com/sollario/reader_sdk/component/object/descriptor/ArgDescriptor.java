/*
 * Holds the fixed string keys that name arguments such as page, edition, content and popup values,
 * plus a set of page-browser keys. A small wrapper stores one key string, and a source-only marker
 * annotation sits beside the constants.
 */
package com.sollario.reader_sdk.component.object.descriptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ArgDescriptor {
    /**
     * Each key's string is what gets stored and matched, so a key's value must stay unchanged once
     * it is in use.
     */
    public static final String ARG_READER_FRAG = "arg_reader_fragment";
    public static final String ARG_FIT_TO_WIDTH = "arg_fit_to_width";
    public static final String ARG_DOUBLE_TAP = "arg_doubletap";
    public static final String ARG_AUTOPLAY = "arg_autoplay";
    public static final String ARG_LOADED_FROM_READER = "arg_loadedFromReader";
    public static final String ARG_PAGE_TYPE = "arg_page_type";
    public static final String ARG_PAGE_ID = "arg_pageId";
    public static final String ARG_EDITION_ID = "arg_edition_id";
    public static final String ARG_LASTMODIFIED = "arg_last_modified";
    public static final String ARG_USE_JSON = "arg_use_json";
    public static final String ARG_POPUPS = "arg_popups";
    public static final String ARG_USE_PAGES = "arg_use_pages";
    public static final String ARG_CONTENT_OPTIONS = "arg_content_options";
    public static final String ARG_URL = "arg_url";
    public static final String ARG_CONTENT_ID = "arg_contentId";
    public static final String ARG_EDITION = "arg_edition";
    public static final String ARG_POPUP = "arg_popup";
    public static final String ARG_PAGENUM = "arg_pagenum";
    /**
     * The string here is arg_viewId even though the constant says LAYOUTID; code comparing raw
     * strings has to use that value.
     */
    public static final String ARG_LAYOUTID = "arg_viewId";
    public static final String ARG_DUALPAGESPREAD = "arg_double_page_spread";
    public static final String ARG_MANUAL_LOAD = "arg_manual_load";
    public static final String ARG_PARENT_PAGE = "arg_parent_page";
    public static final String ARG_COURIER_ID = "arg_courier_id";
    public static final String ARG_CONTENT = "arg_content";
    public static final String ARG_ERROR = "arg_error";
    public static final String ARG_FRAGMENT_TYPE = "arg_fragment_type";

    /**
     * These four keys carry no arg_ prefix and use camel case, unlike the constants above.
     */
    public static final String PAGEBROWSER_SELECTED_PAGE ="pageBrowserSelectedPage";
    public static final String PAGEBROWSER_START_PAGE ="pageBrowserStartPage";
    public static final String PAGEBROWSER_SECTIONS ="pageBrowserSections";
    public static final String PAGEBROWSER_PAGES ="pageBrowserPages";
    private final String arg;

    public ArgDescriptor(String arg) {
        this.arg = arg;
    }


    /**
     * SOURCE retention means the compiler drops this annotation, so it cannot be read from class
     * files or through reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ArgDef {}
}
