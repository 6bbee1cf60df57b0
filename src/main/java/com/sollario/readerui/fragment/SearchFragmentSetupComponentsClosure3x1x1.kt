/*
 * Content listener that shares a page once its page collection arrives. deliverContent acts only
 * when the collection is a ReaderEdition: it passes the edition's publication name, GUID and
 * display name, with the stored activity and content, to the sharing manager. Any other collection
 * type, or null, is ignored. Errors thrown while sharing are wrapped and reported through
 * ReaderManager, and failures from the content source are reported unchanged.
 */
package com.sollario.readerui.fragment

import androidx.fragment.app.FragmentActivity
import com.sollario.reader_sdk.ReaderManager
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.`object`.content.BaseContent
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.reader_sdk.component.sharing.ISharingManager
import com.sollario.readerui.component.sharing.NewsstandSharingManager

/**
 * Listener to listen for a share request, and perform it if was a reader edition returned
 */
class SearchFragmentSetupComponentsClosure3x1x1 (private val sharingManager: ISharingManager, private val containingActivity: FragmentActivity, private val content: BaseContent) : IContentManager.IContentListener<PageCollection>
{
    override fun deliverContent (edition: PageCollection?)
    {
        try
        {
            // A null edition also fails this check. The sharing manager is cast to
            // NewsstandSharingManager inside the try block, so a different ISharingManager
            // implementation raises a cast exception that the catch reports.
            if (edition is ReaderEdition)
            {
                (sharingManager as NewsstandSharingManager).sharePage(containingActivity, content, edition.publicationName, edition.editionGuid, edition.displayName)
            }
        }
        catch (e: Throwable)
        {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, SearchFragment.TAG)
            contentException.setInternalException(e)
            ReaderManager.reportError(contentException)
        }
    }

    override fun failed(e: ContentException?)
    {
        //Report Exception to ReaderSDK
        ReaderManager.reportError(e)
    }


}
