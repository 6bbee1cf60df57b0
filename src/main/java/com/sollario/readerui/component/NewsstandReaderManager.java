package com.sollario.readerui.component;

import android.app.Application;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.sharing.ISharingManager;
import com.sollario.readerui.component.sharing.NewsstandSharingManager;

/**
 * Reader manager whose only change from ReaderManager is the sharing manager it creates.
 */
public class NewsstandReaderManager extends ReaderManager {
    /**
     * Creates the reader manager for the given application.
     *
     * @param app {@link Application} The applications reference.
     */
    public NewsstandReaderManager(Application app) {
        super(app);
    }

    /**
     * Every sharing manager requested from this reader manager is a NewsstandSharingManager bound
     * to the given reader manager.
     */
    @Override
    public ISharingManager getNewSharingManager(IReaderManager readerManager) {
        return new NewsstandSharingManager(readerManager);
    }
}
