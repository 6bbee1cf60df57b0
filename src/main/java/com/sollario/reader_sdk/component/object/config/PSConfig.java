/*
 * Top-level reader configuration stored as BaseContent. It holds view sections (archive,
 * bookmarks, downloads, page browser, search), reader sections (articles, reader), defaults,
 * edition rules, template frame settings and reading flags such as right-to-left, forced page
 * modes and jumpToPage. getCachableImages gathers image lists from each section through
 * listImages, which reports and swallows per-section failures. getParentId links this config to
 * its reader section's unique id.
 */
package com.sollario.reader_sdk.component.object.config;

import android.annotation.SuppressLint;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.BaseContent;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.util.ArrayList;

/**
 * Silences Android lint's ParcelCreator check, which flags Parcelable classes that lack a CREATOR
 * field.
 */
@SuppressLint("ParcelCreator")
public class PSConfig extends BaseContent {


    private static final String TAG = PSConfig.class.getSimpleName();

    public boolean allowScreenshots;

    public PSConfigGenericView archive;             //View

    public PSConfigGenericReader articles;          //Reader

    public PSConfigGenericView bookmarks;           //View

    public PSConfigDefaults defaults;

    public PSConfigGenericView downloads;           //View

    public boolean forceDoublePageMode;

    public boolean forceSinglePageMode;

    public boolean isRightToLeft;

    public PSConfigEditionRules mEditionRules;

    public PSConfigTemplateFrame mTemplateFrameConfig;


    public PSConfigGenericView pageBrowser;         //View

    public PSConfigGenericReader reader;            //Reader

    public PSConfigGenericView search;              //View

    public boolean showToasts;

    public boolean usePageDisplayName;

    //Reader Settings
    public boolean useSectionPageNumbering;


    /**
     * The only field with an initialiser, so it is true until configuration or setJumpToPage sets
     * it false.
     */
    public boolean jumpToPage = true;


    public boolean allowScreenshots() {
        return allowScreenshots;
    }

    public PSConfigGenericView getArchive() {
        return archive;
    }

    public PSConfigGenericReader getArticles() {
        return articles;
    }

    public PSConfigGenericView getBookmarks() {
        return bookmarks;
    }

    /**
     * Result order is archive, articles, bookmarks, downloads, page browser, reader, search. Null
     * sections, or sections whose listImages returns null, add nothing, and duplicates across
     * sections are kept. Returns a possibly empty list, or null after reporting a throwable raised
     * outside listImages.
     */
    public ArrayList<String> getCachableImages() {
        try {
            ArrayList<String> images = new ArrayList<>();
            if (getArchive() != null) {
                ArrayList<String> list = listImages(getArchive());
                if (list != null) {
                    images.addAll(list);
                }
            }
            if (getArticles() != null) {
                // Articles and reader are PSConfigGenericReader yet go through
                // listImages(PSConfigGenericView), so that type must extend PSConfigGenericView.
                ArrayList<String> list = listImages(getArticles());
                if (list != null) {
                    images.addAll(list);
                }
            }
            if (getBookmarks() != null) {
                ArrayList<String> list = listImages(getBookmarks());
                if (list != null) {
                    images.addAll(list);
                }
            }
            if (getDownloads() != null) {
                ArrayList<String> list = listImages(getDownloads());
                if (list != null) {
                    images.addAll(list);
                }
            }
            if (getPageBrowser() != null) {
                ArrayList<String> list = listImages(getPageBrowser());
                if (list != null) {
                    images.addAll(list);
                }
            }
            if (getReader() != null) {
                ArrayList<String> list = listImages(getReader());
                if (list != null) {
                    images.addAll(list);
                }
            }
            if (getSearch() != null) {
                ArrayList<String> list = listImages(getSearch());
                if (list != null) {
                    images.addAll(list);
                }
            }
            if (getDefaults() != null) {
            }
            // Drops spare capacity before the list is handed out.
            images.trimToSize();
            return images;
        } catch (Throwable t) {
            ContentException sdkEx = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            sdkEx.setInternalException(t);
            ReaderManager.reportError(sdkEx);
        }
        return null;
    }

    public PSConfigDefaults getDefaults() {
        return defaults;
    }

    public PSConfigGenericView getDownloads() {
        return downloads;
    }

    public PSConfigEditionRules getEditionRules() {
        return mEditionRules;
    }

    public void setEditionRules(PSConfigEditionRules rules) {
        mEditionRules = rules;
    }

    public PSConfigGenericView getPageBrowser() {
        return pageBrowser;
    }

    /**
     * Requires reader to be set: with reader null, getReader().getUniqueId() throws
     * NullPointerException.
     */
    @Override
    public String getParentId() {
        return getReader().getUniqueId();
    }

    public PSConfigGenericReader getReader() {
        return reader;
    }

    public PSConfigGenericView getSearch() {
        return search;
    }

    public PSConfigTemplateFrame getTemplateFrameConfig() {
        return mTemplateFrameConfig;
    }

    public void setTemplateFrameConfig(PSConfigTemplateFrame template) {
        mTemplateFrameConfig = template;
    }

    public boolean isForceDoublePageMode() {
        return forceDoublePageMode;
    }

    public boolean isForceSinglePageMode() {
        return forceSinglePageMode;
    }

    public boolean isJumpToPage() {
        return jumpToPage;
    }

    public boolean isRightToLeft() {
        return isRightToLeft;
    }

    /**
     * Returns the section's own list, or null when namedView is null or its getCachableImages
     * throws (the throwable is reported first).
     */
    protected ArrayList<String> listImages(PSConfigGenericView namedView) {
        if (namedView != null) {
            try {
                return namedView.getCachableImages();
            } catch (Throwable t) {
                ContentException sdkEx = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                sdkEx.setInternalException(t);
                ReaderManager.reportError(sdkEx);
            }
        }
        return null;
    }

    public void setAllowScreenshots(boolean allow) {
        this.allowScreenshots = allow;
    }

    public void setJumpToPage(boolean jumpToPage) {
        this.jumpToPage = jumpToPage;
    }

    public void setRightToLeft(boolean isRightToLeft) {
        this.isRightToLeft = isRightToLeft;
    }
}
