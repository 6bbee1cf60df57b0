/*
 * Menu configuration with an optional floating action button item; its image list is the parent
 * menu's list with the button's state images appended.
 */
package com.sollario.reader_sdk.component.object.config;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.util.ArrayList;

public class PSConfigFloatingMenu extends PSConfigMenu {
    private static final String TAG = "PSConfigFloatingMenu";
    public IConfigItem fab;

    public PSConfigFloatingMenu()
    {
        super();
    }

    @Override
    public ArrayList<String> getCachableImages() {
        // The FAB images are used alone when the menu itself yields null; when the menu already has
        // a list they are appended to it.
        ArrayList<String> cache = super.getCachableImages();
        try {
            // If no button is set, getFab() returns null and the call throws; the error is
            // reported and the menu's own list is returned unchanged.
            ArrayList<String> asFAB = getFab().getCachableImages();
            if (asFAB != null) {
                if (cache == null) {
                    cache = new ArrayList<>(asFAB);
                } else {
                    // Appends to a new copy so the list returned by the parent class is never
                    // modified.
                    cache = new ArrayList<>(cache);
                    cache.addAll(asFAB);
                }
            }
        } catch (Throwable e)
        {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
        return cache;
    }

    public IConfigItem getFab() {
        return fab;
    }

    public void setFab(IConfigItem fab) {
        this.fab = fab;
    }
}
