/*
 * A popup container that returns null from every configuration getter, so it gets no floating
 * menu, header or footer bar, menu or settings. Its layout comes from the parent: with null
 * settings, PSPopupContainerActivity.getLayout picks the overlay layout.
 */
package com.sollario.reader_sdk.activity.popups;

import com.sollario.reader_sdk.component.object.config.IConfigNavigationBar;
import com.sollario.reader_sdk.component.object.config.PSConfigFloatingMenu;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericReaderSettings;
import com.sollario.reader_sdk.component.object.config.PSConfigMenu;

public class BasicPopupContainerActivity extends PSPopupContainerActivity {
    private static final String TAG = "BasicPopupContainerActivity";

    @Override
    protected PSConfigFloatingMenu getConfigFloatingMenu() {
        return null;
    }

    @Override
    protected IConfigNavigationBar getConfigFooterNavBar() {
        return null;
    }

    @Override
    protected IConfigNavigationBar getConfigHeaderNavBar() {
        return null;
    }

    @Override
    protected PSConfigMenu getConfigMenu() {
        return null;
    }

    @Override
    protected PSConfigGenericReaderSettings getConfigSettings() {
        return null;
    }

    @Override
    public int getLayout() {
        // Calls the parent's getLayout, which calls the null getConfigSettings above and so
        // returns psreader_container_activity_overlay.
        return super.getLayout();
    }

}
