/*
 * Holds a menu's items as lists grouped under string keys, plus an optional header, footer and
 * settings, and gathers every image the menu needs cached. Calls without a key use getDefaultKey,
 * so setItems(list) and getItems() read and write the same entry of itemMap. getCachableImages
 * walks the items, settings, header and footer in that order and reports failures instead of
 * throwing them.
 */
package com.sollario.reader_sdk.component.object.config;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class PSConfigMenu implements IConfigMenu, Serializable {

    private static final String TAG = PSConfigMenu.class.getSimpleName();

    public Map<String, List<IConfigItem>> itemMap;
    public IConfigNavigationBar header;
    public IConfigNavigationBar footer;
    public PSConfigMenuSettings settings;

    /**
     * Never returns null: if any step throws, the error is reported and the images gathered up to
     * that point are returned. A missing default entry, or an item that returns a null image list,
     * is skipped.
     */
    @Override
    public ArrayList<String> getCachableImages() {
        ArrayList<String> result = new ArrayList<String>();
        try {
            ArrayList<String> items = null;
            if (getItems() != null) {
                items = new ArrayList<String>();
                for (IConfigItem item : getItems()) {
                    // An item with nothing to cache may return a null list, which is skipped.
                    List<String> itemImages = item.getCachableImages();
                    if (itemImages != null) {
                        items.addAll(itemImages);
                    }
                }
            }
            if (items != null) {
                result.addAll(items);
            }
            if (getSettings() != null) {
                ArrayList<String> settings = getSettings().getCachableImages();
                if (settings != null) {
                    result.addAll(settings);
                }
            }
            if (getHeader() != null) {
                ArrayList<String> header = getHeader().getCachableImages();
                if (header != null) {
                    result.addAll(header);
                }
            }
            if (getFooter() != null) {
                ArrayList<String> footer = getFooter().getCachableImages();
                if (footer != null) {
                    result.addAll(footer);
                }
            }
        } catch (Throwable t) {
            ContentException cE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            cE.setInternalException(t);
            ReaderManager.reportError(cE);
        }
        result.trimToSize();
        return result;
    }

    /**
     * The empty string is the key under which the keyless getItems and setItems store their list.
     */
    @Override
    public String getDefaultKey() {
        return "";
    }

    @Override
    public IConfigNavigationBar getFooter() {
        return footer;
    }

    @Override
    public IConfigNavigationBar getHeader() {
        return header;
    }

    @Override
    public List<IConfigItem> getItems() {
        return getItems(getDefaultKey());
    }

    @Override
    public Map<String, List<IConfigItem>> getItemMap() {
        return itemMap;
    }

    /**
     * With no map yet, a new empty list is returned. With a map that lacks the key, the result is
     * null, so callers must handle both cases.
     */
    @Override
    public List<IConfigItem> getItems(String key) {
        if (itemMap != null) {
            return itemMap.get(key);
        }
        // No items set yet, hand back an empty list
        return new ArrayList<IConfigItem>();
    }

    @Override
    public PSConfigMenuSettings getSettings() {
        return settings;
    }

    @Override
    public void setFooter(IConfigNavigationBar pSConfigNavigationBar) {
        footer = pSConfigNavigationBar;
    }

    @Override
    public void setHeader(IConfigNavigationBar pSConfigNavigationBar) {
        header = pSConfigNavigationBar;
    }

    /**
     * Creates the map on first use; storing under an existing key replaces the earlier list rather
     * than merging with it.
     */
    @Override
    public void setItems(String key, List<IConfigItem> pSConfigItems) {
        if (itemMap == null) {
            itemMap = new HashMap<String, List<IConfigItem>>();
        }
        itemMap.put(key, pSConfigItems);
    }

    @Override
    public void setItems(List<IConfigItem> pSConfigItems) {
        setItems(getDefaultKey(), pSConfigItems);
    }

    @Override
    public void setSettings(PSConfigMenuSettings pSConfigMenuSettings) {
        settings = pSConfigMenuSettings;
    }

}
