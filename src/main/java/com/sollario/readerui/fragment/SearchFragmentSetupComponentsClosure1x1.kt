/*
 * Listener that reacts to the end of a reader load for a SearchFragment: on success it hides the
 * fragment's loading spinner, and on failure it hides the spinner and passes the exception to the
 * fragment. Any exception thrown while updating the fragment is wrapped in a ContentException
 * tagged with SearchFragment.TAG and reported through ReaderManager instead of reaching the
 * caller.
 */
package com.sollario.readerui.fragment

import com.sollario.reader_sdk.ReaderManager
import com.sollario.reader_sdk.component.listener.ReaderLoadListener
import com.sollario.reader_sdk.component.`object`.content.ContentException

class SearchFragmentSetupComponentsClosure1x1 (private val fragment: SearchFragment) : ReaderLoadListener
{
    override fun failed(ex: ContentException)
    {
        try
        {
            fragment.hideLoadingSpinner()
            // The spinner is hidden first, so it is already gone even if onContentException
            // throws.
            fragment.onContentException(ex)
        }
        catch (e: Exception)
        {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, SearchFragment.TAG)
            contentException.setInternalException(e)
            ReaderManager.reportError(contentException)
        }
    }

    override fun loaded()
    {
        try
        {
            fragment.hideLoadingSpinner()
        }
        catch (e: Exception)
        {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, SearchFragment.TAG)
            contentException.setInternalException(e)
            ReaderManager.reportError(contentException)
        }
    }
}
