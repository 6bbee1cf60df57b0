/*
 * Base configuration for a screen: its settings, header and footer bars, menu and floating menu.
 * getCachableImages gathers image URLs from each part that is present, so that they can be cached,
 * and reports any failure instead of throwing it.
 */
package com.sollario.reader_sdk.component.object.config;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.io.Serializable;
import java.util.ArrayList;

public class PSConfigGenericView  implements Serializable {

    private static final String TAG = "PSConfigGenericView";

    /**
     * PSConfigGenericReader casts this field to PSConfigGenericReaderSettings in its getSettings,
     * so a reader configured with a plain settings object throws ClassCastException there.
     */
    public PSConfigGenericViewSettings     settings;
    public IConfigNavigationBar            footer;
    public IConfigNavigationBar            header;
    public IConfigMenu                     menu;
    public PSConfigFloatingMenu            floatingMenu;

    public PSConfigGenericView() {

    }

    /**
     * Get array of image URLs from this view component (and any of it's sub config widgets
     * which may exist)
     * @return array of image URLs, null on error.
     */
    public ArrayList<String> getCachableImages() {
        // Returns an empty list when no part is set or no part has images, and returns null only
        // after an error.
        ArrayList<String> cache = null;
        try {
            // Collects images in a fixed order: menu, floating menu, header, then footer.
            // Duplicate URLs are kept.
            cache = new ArrayList<>();
            // add from the menu
            if (getMenu() != null) {
                ArrayList<String> asMenu = getMenu().getCachableImages();
                if (asMenu != null) {
                    cache.addAll(asMenu);
                }
            }
            // add from the floating menu
            if (getFloatingMenu() != null) {
                ArrayList<String> asFloatingMenu = getFloatingMenu().getCachableImages();
                if (asFloatingMenu != null) {
                    cache.addAll(asFloatingMenu);
                }
            }
            // add from configured header
            if (getHeader() != null) {
                ArrayList<String> asHeader = getHeader().getCachableImages();
                if (asHeader != null) {
                    cache.addAll(asHeader);
                }
            }
            // add from configured footer section
            if (getFooter() != null) {
                ArrayList<String> asFooter = getFooter().getCachableImages();
                if (asFooter != null) {
                    cache.addAll(asFooter);
                }
            }
            // Releases spare capacity, because the finished list is only read from now on.
            cache.trimToSize();
        }catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
            // Drops any partial result, so callers get either every image or null.
            cache = null;
        }
        return cache;
    }

    public PSConfigFloatingMenu getFloatingMenu() {
        return floatingMenu;
    }

    public IConfigNavigationBar getFooter() {
        return footer;
    }

    public IConfigNavigationBar getHeader() {
        return header;
    }

    public IConfigMenu getMenu() {
        return menu;
    }

    public PSConfigGenericViewSettings getSettings() {
        return settings;
    }

    public void setFloatingMenu(PSConfigFloatingMenu floatingMenu) {
        this.floatingMenu = floatingMenu;
    }

    public void setFooter(IConfigNavigationBar footer) {
        this.footer = footer;
    }

    public void setHeader(IConfigNavigationBar header) {
        this.header = header;
    }

    public void setMenu(IConfigMenu menu) {
        this.menu = menu;
    }

    public void setSettings(PSConfigGenericViewSettings settings) {
        this.settings = settings;
    }
}
