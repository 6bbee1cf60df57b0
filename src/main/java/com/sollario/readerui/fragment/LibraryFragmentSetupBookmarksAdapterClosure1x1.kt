/*
 * Listens for the edition that owns a bookmarked item and opens that edition at the item through
 * the fragment's newsstand manager. Only a delivered ReaderEdition is acted on. Any other
 * collection, a fragment with no activity, or a missing manager ends the call without doing
 * anything. Errors while opening are wrapped and reported to NewsstandManager. A load failure is
 * printed and reported, and if reporting it throws, the new error goes to ReaderManager instead.
 */
package com.sollario.readerui.fragment

import com.sollario.reader_sdk.ReaderManager
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.`object`.content.BaseContent
import com.sollario.reader_sdk.component.`object`.content.BaseReaderPage
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.readerui.component.NewsstandManager

/**
 * A retrieval listener that receives an edition from a bookmark
 */
class LibraryFragmentSetupBookmarksAdapterClosure1x1 internal constructor(
    private val fragment: LibraryFragment,
    private val targetItem: BaseContent
) : IContentManager.IContentListener<PageCollection> {
    override fun deliverContent(collection: PageCollection?) {
        try {
            // Any PageCollection that is not a ReaderEdition, including null, is ignored.
            if (collection is ReaderEdition) {
                val activity = fragment.getActivity()
                if (activity != null) {
                    val mNewsstandManager = fragment.mNewsstandManager
                    if (mNewsstandManager != null) {
                        // The null argument is passed as is, and targetItem must be a
                        // BaseReaderPage. Otherwise the cast throws, and the catch below reports
                        // the error.
                        mNewsstandManager.loadEdition(
                            activity,
                            collection,
                            null,
                            targetItem as BaseReaderPage
                        )
                    }
                }
            }
        } catch (t: Throwable) {
            val e = ContentException(ContentException.Reason.EXCEPTION, LibraryFragment.TAG)
            e.setInternalException(t)
            NewsstandManager.reportError(e)
        }
    }

    /**
     * Failures are printed and reported.
     */
    override fun failed(e: ContentException?) {
        // A null failure is neither printed nor reported.
        if (e != null) {
            try {
                e.printStackTrace()
                NewsstandManager.reportError(e)
            } catch (t: Throwable) {
                ReaderManager.reportError(
                    ContentException(ContentException.Reason.EXCEPTION, LibraryFragment.TAG, t)
                )
            }
        }
    }
}
