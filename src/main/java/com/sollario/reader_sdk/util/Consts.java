/*
 * Shared constants for the reader SDK: directory and preference-store names, sentinel numbers, and
 * nested groups of string keys for internal state, settings, colours, class-related lookups,
 * renewal files, bundle extras, page templates and video types. The nested classes only group
 * names and are read as, for example, Consts.Bundle.EDITIONGUID. isDebug and ACTION_DELAY are the
 * only non-final fields, so they are process-wide state rather than constants.
 */
package com.sollario.reader_sdk.util;

/**
 * Suppresses the IDE hint that these public members could have narrower access.
 */
@SuppressWarnings("WeakerAccess")
public class Consts {

    /**
     * ordinal() follows declaration order (SYSTEM 0, LIGHT 1, DARK 2), so reordering changes any
     * stored ordinal.
     */
    public enum ThemeMode {
        SYSTEM, LIGHT, DARK
    }

    /******************** CONST *********************/
    public static final String PAGEBROWSER_FRAGMENT_TAG = "pagebrowser";
    /**
     * Directory names; code that writes and reads these folders must use the same constant.
     */
    public static final String FEED_DIR = "feeds";
    public static final String RENEWAL_DIR = "renewal";
    /**
     * The three store names are distinct, so a value written under one name is not found by a
     * lookup under another.
     */
    public static final String INTERNAL_PREFERENCES = "internal_preferences";
    public static final String USER_PREFERENCES = "user_preferences";
    public static final String SYSTEM_PREFERENCES = "system_preferences";
    public static final String EDITIONS_OPENED = "edition_opened";


    /******************* Resources *******************/

    public static final int EMPTY_BACKGROUND = -999;
    /**
     * Shares the value -999 with EMPTY_BACKGROUND, so a number alone cannot tell the two apart;
     * each check must compare against the constant for its own context.
     */
    public static final int NAVBAR_VISIBILITY = -999;
    /**
     * A Boolean wrapper, so it is null until assigned, and unboxing it in a condition before then
     * throws NullPointerException.
     */
    public static Boolean isDebug;
    /**
     * Not final: any code can change it at runtime, and every later read sees the new value; no
     * unit is fixed here.
     */
    public static int ACTION_DELAY = 2000;

    /* Internal presets*/
    public class Internal {
        /**
         * Each entry is a key name used to store or look up a value, not the value itself.
         */
        public static final String FIRST_INIT = "firstInit";
        public static final String SHOWN_TUTORIAL = "shownTutorial";
        public static final String SHOWN_PAGE_BROWSER = "shownPageBrowser";
        public static final String LAST_VIEWED_EDITION = "lastViewedEdition";
        public static final String ARTICLE_TEXT_SIZE_KEY = "article_text_size_key";
        public static final String SAVED_PAGE_REF = "savedPageRef";
        public static final String POPUP_FONT_SIZE = "popupfontsize";
        public static final String DATE_PICKER_VALUES = "datePickerValues";
        //Size which the popup font starts at
        public static final int POPUP_DEFAULT_FONT_SIZE = 120;
        /**
         * Unlike the plain keys above, these two are written as key=value pairs.
         */
        public static final String LIVE_ADVERT = "liveadvert=yes";
        public static final String LIVE_ADVERT_CLOSE = "hideclose=true";
    }

    /* Settings */
    public class Setting {
        /**
         * These flags are final constants, unlike ACTION_DELAY, so they cannot change at runtime;
         * Java copies such values into the code that reads them, so that code must be rebuilt
         * after a change.
         */
        public static final boolean USE_LOCAL_CONFIG = false;
        public static final boolean LAUNCHER_MODE = true;
        public static final boolean TRUNCATE_DBS = false;
        /**
         * These two are string keys for settings, not boolean values like the flags above.
         */
        public static final String SETTINGS_IS_BROADSHEET = "isBroadsheet";
        public static final String SETTINGS_FORCE_SINGLE_PAGE = "shouldForceSinglePageMode";
    }

    /* Color of objects*/
    public class Color {

        /**
         * Each entry is a colour key, not a colour; the background keys take the shorter suffix
         * _bg, for example reader_header_bg.
         */
        public static final String BRAND = "brand";
        public static final String BUTTON_PRIMARY = "button_primary";
        public static final String PROGRESS_BAR = "progress_bar";
        public static final String READER_PRIMARY = "reader_primary";
        public static final String READER_HEADER_BACKGROUND = "reader_header_bg";
        public static final String READER_FOOTER_BACKGROUND = "reader_footer_bg";
        public static final String READER_ICON_PRIMARY = "reader_icon_primary";
        public static final String READER_ICON_SECONDARY = "reader_icon_secondary";
        public static final String READER_SECONDARY = "reader_secondary";
        public static final String READER_TEXT_PRIMARY = "reader_text_primary";
        public static final String READER_TEXT_SECONDARY = "reader_text_secondary";
        public static final String READER_PAGEBROWSER_BACKGROUND = "reader_pagebrowser_bg";
        public static final String READER_NAVBAR_TEXT = "reader_navbar_text";
    }

    /* System presets*/
    public class System {

        /* Server related */
        public static final String APIKEY = "app_apikey";

        /* Class related */
        public static final String CLASS_ARCHIVE = "class_archivecls";
        /**
         * Inside Consts the nested name System hides java.lang.System, so code added to Consts
         * must write java.lang.System in full; each class key here starts with class_ and ends
         * with cls.
         */
        public static final String CLASS_BOOKMARKS = "class_bookmarkscls";
        public static final String CLASS_DOWNLOADS = "class_downloadscls";
        public static final String CLASS_PAGEBROWSER = "class_pagebrowsercls";
        public static final String CLASS_POPUPS = "class_popupscls";
        public static final String CLASS_SAVEDPOPUPS = "class_savedpopupscls";
        public static final String CLASS_READER = "class_readerscls";
        public static final String CLASS_READERACTIVITY = "class_readeractivitycls";
        public static final String CLASS_SEARCH = "class_searchcls";
        public static final String CLASS_POPUPCONTAINER = "class_popupcontainercls";

        /* Mime types */
        public static final String MIME_AUDIO_MPEG = "audio/mpeg";
    }

    /*  Renewal Presets*/
    public class Renewal {

        /**
         * Every renewal key starts with renewal_, which keeps it apart from the other keys in this
         * file.
         */
        public static final String READERCONTAINERFILENAME = "renewal_readercontainerfilename";
        public static final String POPUPCONTAINERFILENAME = "renewal_popupcontainerfilename";
        public static final String PSCONFIGFILE = "renewal_psconfigfile";
    }

    /* Intent Bundle Keys*/
    public class Bundle {

        /**
         * Keys for Bundle and Intent extras; sender and receiver must use the same constant,
         * because a mismatched key just reads back as absent.
         */
        public static final String CONTENT_OPTIONS = "contentoptions";
        public static final String CURRENTORIENTATION = "currentorientation";
        public static final String PREVIOUSORIENTATION = "previousorientation";
        public static final String CURRENTPAGEINDEX = "currentpageindex";
        public static final String CURRENTPAGEID = "currentpageid";
        public static final String CURRENTPAGE = "currentpage";
        public static final String PREVIOUSPAGEINDEX = "previouspageindex";
        public static final String FORCEDUALPAGESPREAD = "forcedualpagespread";
        public static final String DUALPAGESPREAD = "dualpagespread";
        public static final String WAS_FIT_TO_WIDTH = "wasFitToWidth";
        public static final String FIT_TO_WIDTH = "fitToWidth";
        public static final String POSTLOADPAGEJUMP = "postloadpagejump";
        public static final String FIRSTLOAD = "firstload";
        public static final String EDITIONGUID = "editionguid";
        public static final String PREVIEW = "preview";
        public static final String IS_FROM_CACHE = "is_from_cache";
        public static final String IS_FROM_ZIP = "is_from_zip";
        public static final String TRACKED_OPENING = "trackedopening";
        public static final String URL = "url";
        public static final String CONTENT_DIR = "content_dir";
        public static final String FILENAME = "filename";
        public static final String DATE = "date";
        public static final String LAST_MODIFIED = "last_modified";
        public static final String PAGE_ID = "page_id";
        public static final String PAGE_NUM = "page_num";
        public static final String PAGETYPE = "pagetype";
        public static final String NAME = "name";
        public static final String FRAGMENT_TITLE = "fragment_title";
        public static final String FRAGMENT_CLASS = "fragment_class";
        public static final String PUB_GUID = "pub_guid";
        /**
         * The stored key is pub_named, not pub_name, so callers must use the constant rather than
         * retyping the string.
         */
        public static final String PUB_NAME = "pub_named";
    }

    /* Bundle Template Types */
    public class Template {

        public static final String TEMPLATE_PDF = "page_pdf";
        public static final String TEMPLATE_PDF_REPLICA = "replica_pdf_page";
        public static final String TEMPLATE_ADVERT = "advert";
        /**
         * The advert sub-type values are bare format words, pdf and jpeg, unlike the page_ and
         * template-prefixed values around them.
         */
        public static final String TEMPLATE_ADVERT_PDF = "pdf";
        public static final String TEMPLATE_ADVERT_IMAGE = "jpeg";
        public static final String TEMPLATE_ARTICLES = "templateArticle";
        public static final String TEMPLATE_ARTICLES_MULTI = "templateMultiArticles";
        public static final String TEMPLATE_SECTION = "templateSection";
        public static final String TEMPLATE_WEBVIEW = "templateWebview";
    }

    /* Bundle Video Types */
    public class Video {

        /**
         * Upper case, unlike most values in this file, so string comparisons against it must match
         * that case.
         */
        public static final String VIDEO_LIGHTBOX = "LIGHTBOX";
    }

}
