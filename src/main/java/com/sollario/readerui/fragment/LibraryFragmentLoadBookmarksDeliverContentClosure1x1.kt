/*
 * Receives the page collections that hold a set of bookmarks, stores each one in the fragment's
 * edition map under its edition GUID, and then hands the stored bookmarks to the fragment. The map
 * is filled before updateBookmarks is called. An empty or null result clears the fragment's
 * bookmark list instead. Errors while handling the result are wrapped and sent to ReaderManager,
 * and load failures go to NewsstandManager.
 */
package com.sollario.readerui.fragment

import com.sollario.reader_sdk.ReaderManager
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.`object`.content.BaseReaderPage
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.readerui.component.NewsstandManager

//A class for receiving the editions of bookmarks and then the bookmarks themselves
class LibraryFragmentLoadBookmarksDeliverContentClosure1x1 internal constructor(
    private val fragment: LibraryFragment,
    bookmarks: List<BaseReaderPage>?
) : IContentManager.IContentListListener<List<PageCollection>> {
    private val bookmarks: List<BaseReaderPage>?

    init {
        this.bookmarks = bookmarks
    }

    override fun deliverContent(list: List<PageCollection>?) {
        try {
            if (list != null && !list.isEmpty()) {
                //Now populate fragment with the editions of the bookmarks, then the bookmarks
                for (collection in list) {
                    // If mEditionMap is null, no editions are stored but the bookmarks are still
                    // passed on. A repeated GUID replaces the earlier collection.
                    fragment.mEditionMap?.put(
                        collection.editionGuid,
                        collection
                    )
                }
                fragment.updateBookmarks(bookmarks)
            } else {
                //No editions found
                fragment.updateBookmarks(ArrayList())
            }
        } catch (t: Throwable) {
            // Any error while filling the map or updating the fragment is wrapped with the
            // fragment's tag and reported rather than thrown.
            val e = ContentException(
                    ContentException.Reason.EXCEPTION,
                    LibraryFragment.TAG
            )
            e.setInternalException(t)
            ReaderManager.reportError(e)
        }
    }

    /**
     * On a load failure, updateBookmarks is not called here, so the fragment's bookmarks are not
     * touched by this listener.
     */
    override fun failed(e: ContentException?) {
        NewsstandManager.reportError(e)
    }
}
