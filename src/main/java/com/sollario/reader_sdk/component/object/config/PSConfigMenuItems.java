/*
 * Wraps a plain list of config items and collects the images each item wants cached, keeping list
 * order.
 */
package com.sollario.reader_sdk.component.object.config;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class PSConfigMenuItems implements Serializable {

    private static final String TAG = PSConfigMenuItems.class.getSimpleName();

    /**
     * Public and null until set; getCachableImages treats null as having no images.
     */
    public List<IConfigItem> items;

    /**
     * Returns null when the list is null or empty, or after a reported failure. A non-empty list
     * whose items yield no images gives an empty list, and items that return null images are
     * skipped.
     */
    public ArrayList<String> getCachableImages(){
        try {
            List<IConfigItem> itemList = getItems();
            if(itemList != null && itemList.size() > 0){
                //This has menu items, get images from them all!
                ArrayList<String> allImages = new ArrayList<String>();
                for (IConfigItem item : itemList){
                    ArrayList<String> images = item.getCachableImages();
                    if (images != null){
                        allImages.addAll(images);
                    }
                }
                allImages.trimToSize();
                return allImages;
            }else{
                // No images!
                return null;
            }
        } catch (Throwable t){
            ContentException cE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            cE.setInternalException(t);
            ReaderManager.reportError(cE);
        }
        return null;
    }

    public List<IConfigItem> getItems() {
        return items;
    }

    public void setItems(List<IConfigItem> items) {
        this.items = items;
    }
}
