/*
 * Handler contract for menu actions, one method per action: bookmark, download, print or share, or
 * view archive, bookmarks, downloads, pages, search, sections or zones. Every method receives the
 * Activity to act from. Most also take the PageCollection in use, and some take a BaseReaderPage
 * as well.
 */
package com.sollario.reader_sdk.component.menu;

import android.app.Activity;

import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.PageCollection;

public interface IInteractionManager {
    void onBookmarkPageSelected(Activity activity, PageCollection collection, BaseReaderPage page);

    void onDownloadEditionSelected(Activity activity, PageCollection collection);

    void onDownloadPageSelected(Activity activity, PageCollection collection, BaseReaderPage page);

    void onPrintPageSelected(Activity activity, PageCollection collection, BaseReaderPage page);

    /**
     * Takes the current page as well as the collection, unlike onDownloadEditionSelected.
     */
    void onShareEditionSelected(Activity activity, PageCollection collection, BaseReaderPage page);

    void onSharePageSelected(Activity activity, PageCollection collection, BaseReaderPage page);

    void onViewArchiveSelected(Activity activity, PageCollection collection);

    /**
     * This method and onViewDownloadsSelected are the only ones without a PageCollection.
     */
    void onViewBookmarksSelected(Activity activity);

    void onViewDownloadsSelected(Activity activity);

    void onViewPagesSelected(Activity activity, PageCollection collection);

    void onViewSearchSelected(Activity activity, PageCollection collection);

    void onViewSectionsSelected(Activity activity, PageCollection collection, BaseReaderPage page);

    void onViewZonesSelected(Activity activity, PageCollection collection);
}
