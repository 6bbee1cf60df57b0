/*
 * Receives the reader's menu selections (bookmark, download, print, share and the various "view"
 * choices) through IInteractionManager and does nothing with them, since every handler body is
 * empty. Each callback gets the current Activity and, where relevant, the page collection and the
 * selected page, but none of them reads its arguments. The only state is the reader core
 * reference, which the constructor passes to BaseManager.
 */
package com.sollario.reader_sdk.component.menu;

import android.app.Activity;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.PageCollection;

public class PSInteractionManager  extends BaseManager implements IInteractionManager {
    /**
     * Hands coreRef to BaseManager and sets up no state of its own.
     */
    public PSInteractionManager(IReaderManager coreRef) {
        super(coreRef);
        //Nothing else here so far.
    }

    /**
     * Every override in this class returns at once without touching its arguments, so a selection
     * routed here has no visible effect; because the class is public and not final, a subclass can
     * override only the handlers it needs.
     */
    @Override
    public void onBookmarkPageSelected(Activity activity, PageCollection pageCollection, BaseReaderPage readerPage) {

    }

    @Override
    public void onDownloadEditionSelected(Activity activity, PageCollection pageCollection) {

    }

    @Override
    public void onDownloadPageSelected(Activity activity, PageCollection pageCollection, BaseReaderPage readerPage) {

    }

    @Override
    public void onPrintPageSelected(Activity activity, PageCollection pageCollection, BaseReaderPage readerPage) {

    }

    @Override
    public void onShareEditionSelected(Activity activity, PageCollection pageCollection, BaseReaderPage readerPage) {

    }

    @Override
    public void onSharePageSelected(Activity activity, PageCollection pageCollection, BaseReaderPage readerPage) {

    }

    @Override
    public void onViewArchiveSelected(Activity activity, PageCollection pageCollection) {

    }

    @Override
    public void onViewBookmarksSelected(Activity activity) {

    }

    @Override
    public void onViewDownloadsSelected(Activity activity) {

    }

    @Override
    public void onViewPagesSelected(Activity activity, PageCollection pageCollection) {

    }

    @Override
    public void onViewSearchSelected(Activity activity, PageCollection pageCollection) {

    }

    @Override
    public void onViewSectionsSelected(Activity activity, PageCollection pageCollection, BaseReaderPage readerPage) {

    }

    @Override
    public void onViewZonesSelected(Activity activity, PageCollection pageCollection) {

    }
}
