/*
 * Holds shared constants: a starting page number, file names and suffixes, folder names and string
 * keys. All fields are static and final, so callers read them directly without creating an
 * instance.
 */
package com.sellebex;

public class LibraryConstants {
    /**
     * Page numbering starts at one, not zero.
     */
    public static final int DEFAULT_PAGE_NUM_START = 1;
    public static final String CLIPPING_INFO_FILE = ".clipping_info";

    /**
     * Folder names end in a slash, so a file name can be appended directly.
     */
    public static final String PNG_FOLDER_NAME = "pagepng/";

    /**
     * These are suffixes with a leading dot, meant to be appended to a base name.
     */
    public static final String PDF_NAME = ".pdf";

    public static final String SQLITE_NAME = ".sqlite";

    public static final String IS_FOR_SEARCH_LIBRARY = "is_for_search_library";
    public static final String GALLERY_FOLDER_NAME = "ImageGallery/";

    public static final String IS_MAGAZINE = "isMagazine";

    // Session Manager Class variables
    public static final String SM_PUBLISHER = "publisher";
    /**
     * Each SM_ key must stay distinct from the others, or values stored under them would overwrite
     * one another.
     */
    public static final String SM_DATEINFO = "date_info";
    public static final String SM_FOLDERNAME = "folder_name";
    public static final String SM_FILEKEY = "file_key";
    public static final String SM_NEWSFEED_ID = "newsfeed_id";
    public static final String SM_ARTICLEID = "article_id";
    public static final String SM_PAGENUM = "page_num";
    public static final String SM_COPYRIGHT = "copy_right_new";
    public static final String SM_ARTICLE_BOX = "article_box_enabled";
    public static final String SM_PUBLICATION = "publication";

}
