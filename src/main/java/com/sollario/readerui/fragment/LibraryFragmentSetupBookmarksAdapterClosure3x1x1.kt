/*
 * Listens for the edition that owns a bookmarked page and shares that page once the edition
 * arrives. The edition supplies the publication and display names, and the bookmark supplies its
 * edition GUID. Only a ReaderEdition result starts sharing; anything else, including null, does
 * nothing. Errors and failures are reported through NewsstandManager.
 */
package com.sollario.readerui.fragment

import androidx.fragment.app.FragmentActivity

import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.`object`.content.BaseContent
import com.sollario.reader_sdk.component.`object`.content.BaseReaderPage
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.reader_sdk.component.sharing.ISharingManager
import com.sollario.readerui.component.NewsstandManager
import com.sollario.readerui.component.sharing.NewsstandSharingManager

/**
 * A class for receiving a bookmark and sharing it
 */
class LibraryFragmentSetupBookmarksAdapterClosure3x1x1 internal constructor(
    private val sharingManager: ISharingManager,
    private val containingActivity: FragmentActivity,
    private val baseContent: BaseContent
) : IContentManager.IContentListener<PageCollection> {
    override fun deliverContent(collection: PageCollection?) {
        try {
            // sharingManager must be a NewsstandSharingManager and baseContent a BaseReaderPage
            // with a non-null editionGuid. A failed cast or a null GUID throws, and the catch
            // below reports the error instead of sharing.
            if (collection is ReaderEdition) {
                //Share the bookmarked page
                (sharingManager as NewsstandSharingManager).sharePage(
                    containingActivity,
                    baseContent,
                    collection.publicationName,
                    (baseContent as BaseReaderPage).editionGuid!!,
                    collection.displayName
                )
            }
        } catch (t: Throwable) {
            val e = ContentException(ContentException.Reason.EXCEPTION, LibraryFragment.TAG)
            e.setInternalException(t)
            NewsstandManager.reportError(e)
        }
    }

    override fun failed(e: ContentException?) {
        try {
            // If reporting the failure itself throws, that error is wrapped with the fragment's
            // tag and reported again through the same reporter.
            NewsstandManager.reportError(e)
        } catch (t: Throwable) {
            NewsstandManager.reportError(
                    ContentException(ContentException.Reason.EXCEPTION, LibraryFragment.TAG,
                            t)
            )
        }
    }
}
