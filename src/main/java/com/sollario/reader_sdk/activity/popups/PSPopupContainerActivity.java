/*
 * A popup container that takes its floating menu, header and footer bars and menu from the config
 * manager's article view config, and its settings from the article reader settings. Each getter
 * returns null when the config is missing or the lookup throws; a thrown error is also reported
 * through onContentException. getLayout uses the settings to choose between the overlay and the
 * plain container layout.
 */
package com.sollario.reader_sdk.activity.popups;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.object.config.IConfigMenu;
import com.sollario.reader_sdk.component.object.config.IConfigNavigationBar;
import com.sollario.reader_sdk.component.object.config.PSConfigFloatingMenu;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericReaderSettings;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericView;
import com.sollario.reader_sdk.component.object.content.ContentException;

public class PSPopupContainerActivity extends PopupContainerActivity {
    private static final String TAG = "PSPopupContainerActivity";


    @Override
    protected PSConfigFloatingMenu getConfigFloatingMenu() {
        try {
            PSConfigGenericView config = ReaderManagerInstance.getInstance().getConfigManager().getArticles();
            // A missing article config yields null, which is treated the same as having no
            // floating menu.
            return (config != null ? config.getFloatingMenu() : null);
        } catch (Throwable e) {
            // Catches Throwable, not only Exception, so any failure in the config lookup ends in a
            // report and a null return.
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        return null;
    }

    @Override
    protected IConfigNavigationBar getConfigFooterNavBar() {
        try {
            PSConfigGenericView config = ReaderManagerInstance.getInstance().getConfigManager().getArticles();
            return (config != null ? config.getFooter() : null);
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        return null;
    }

    @Override
    protected IConfigNavigationBar getConfigHeaderNavBar() {
        try {
            PSConfigGenericView config = ReaderManagerInstance.getInstance().getConfigManager().getArticles();
            return (config != null ? config.getHeader() : null);
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        return null;
    }

    @Override
    protected IConfigMenu getConfigMenu() {
        try {
            PSConfigGenericView config = ReaderManagerInstance.getInstance().getConfigManager().getArticles();
            return (config != null ? config.getMenu() : null);
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        return null;
    }

    @Override
    protected PSConfigGenericReaderSettings getConfigSettings() {
        try {
            // Reads the article reader settings directly rather than from the article view config.
            PSConfigGenericReaderSettings config = ReaderManagerInstance.getInstance().getConfigManager().getArticleSettings();
            return config != null ? config : null;
        } catch (Throwable e) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        return null;
    }


    @Override
    public int getLayout() {
        try {
            // no settings falls back to the overlay layout
            return getConfigSettings() == null || getConfigSettings().navbarOverlayMode ? R.layout.psreader_container_activity_overlay : R.layout.psreader_container_activity;
        }catch(Throwable e){
            // Errors here go to ReaderManager.reportError instead of onContentException, and the
            // plain layout is returned.
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
        }
        // Reached only after a failure; for example, if the settings lookup throws, the result is
        // psreader_container_activity.
        return R.layout.psreader_container_activity;
    }


    @Override
    public void loadContent() {
        super.loadContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
