/*
 * Listener for a bookmark lookup whose two outcomes both go on to
 * SettingsFragment.deleteDownloadedEditions, so downloaded editions are removed whether a list was
 * delivered or the lookup failed. The delivered list is never read, and anything thrown by the
 * follow-up is wrapped and reported through ReaderManager.
 */
package com.sollario.readerui.fragment

import com.sollario.reader_sdk.ReaderManager
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.`object`.content.BaseReaderPage
import com.sollario.reader_sdk.component.`object`.content.ContentException

class SettingsFragmentDeleteBookmarksDeliverContentClosure1x1 (private val fragment: SettingsFragment) : IContentManager.IContentListListener<List<BaseReaderPage>>
{
    override fun deliverContent (list: List<BaseReaderPage>?)
    {
        try
        {
            fragment.deleteDownloadedEditions()
        }
        catch (e: Throwable)
        {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, SettingsFragment.TAG)
            contentException.setInternalException(e)
            ReaderManager.reportError(contentException)
        }
    }

    /**
     * The incoming exception is not reported here; only errors from the follow-up deletion reach
     * ReaderManager.
     */
    override fun failed(e: ContentException?)
    {
        try
        {
            fragment.deleteDownloadedEditions()
        }
        catch (e1: Throwable)
        {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, SettingsFragment.TAG)
            contentException.setInternalException(e1)
            ReaderManager.reportError(contentException)
        }
    }
}
