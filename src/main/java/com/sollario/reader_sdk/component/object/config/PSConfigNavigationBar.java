/*
 * Describes a navigation bar as an item holder plus optional settings. It forwards add and remove
 * calls to the holder and merges the images of both into one list for caching.
 */
package com.sollario.reader_sdk.component.object.config;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class PSConfigNavigationBar implements IConfigNavigationBar, Serializable {

    private static final String TAG = IConfigNavigationBar.class.getSimpleName();

    /**
     * Starts as an empty holder so adds work at once; after setItems(null), addItem and removeItem
     * do nothing.
     */
    public PSConfigNavigationBarItems items = new PSConfigNavigationBarItems();
    public PSConfigNavigationBarSettings settings;

    @Override
    public void addItem(List<IConfigItem> list, IConfigItem pSConfigItem){
        // -1 falls outside the holder's insert range, so the item is appended.
        addItem(list, pSConfigItem, -1);
    }

    /**
     * The list argument chooses where the item goes; nothing here checks that it belongs to this
     * bar's holder.
     */
    @Override
    public void addItem(List<IConfigItem> list, IConfigItem pSConfigItem, int index) {
        if (items != null) {
            items.addItem(list, pSConfigItem, index);
        }
    }

    /**
     * Item images come before settings images. Returns an empty list when both are absent and null
     * only after a reported failure.
     */
    @Override
    public ArrayList<String> getCachableImages(){
        try {
            ArrayList<String> cachableImages = new ArrayList<String>();
            if(getItems() != null){
                ArrayList<String> itemImages = getItems().getCachableImages();
                if (itemImages != null){
                    cachableImages.addAll(itemImages);
                }
            }
            if(getSettings() != null){
                ArrayList<String> settingsImages = getSettings().getCachableImages();
                if (settingsImages != null){
                    cachableImages.addAll(settingsImages);
                }
            }
            cachableImages.trimToSize();
            return cachableImages;
        } catch (Throwable t){
            ContentException cE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            cE.setInternalException(t);
            ReaderManager.reportError(cE);
        }
        return null;
    }

    @Override
    public PSConfigNavigationBarItems getItems() {
        return items;
    }

    @Override
    public PSConfigNavigationBarSettings getSettings() {
        return settings;
    }

    @Override
    public void removeItem(List<IConfigItem> list, IConfigItem pSConfigItem) {
        if (items != null) {
            items.removeItem(list, pSConfigItem);
        }
    }

    @Override
    public void setItems(PSConfigNavigationBarItems itemHolder) {
        items = itemHolder;
    }

    @Override
    public void setSettings(PSConfigNavigationBarSettings pSConfigNavigationBarSettings) {
        settings = pSConfigNavigationBarSettings;
    }
}
