/*
 * Per-edition callback for deleting downloaded editions, where one AtomicReference counter is
 * shared by the listeners and lowered by one on each success or failure. Each call posts the new
 * count to the fragment's progress dialog through the UI handler, and dismisses the dialog once
 * the count drops below one.
 */
package com.sollario.readerui.fragment

import com.sollario.reader_sdk.ReaderManager
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import java.util.concurrent.atomic.AtomicReference

class SettingsFragmentDeleteDownloadedEditionsDeliverContentClosure1x2 (private val count: AtomicReference<Int?>, private val fragment: SettingsFragment) : IContentManager.IContentListener<PageCollection>
{
    override fun deliverContent (edition: PageCollection?)
    {
        try
        {
            // A null count is treated as 0, so it becomes -1 and the dialog is dismissed at once.
            // Starting at 3, three callbacks give 2, 1 and 0, and the third dismisses the dialog.
            count.set((count.get() ?: 0) - 1)

            // The count is read again when the posted block runs, so it may show a value already
            // lowered by later callbacks.
            fragment.uiHandler?.post {
                fragment.mProgressDialog?.progress = count.get() ?: 0
            }

            //All editions handled, close the progress dialog
            if((count.get() ?: 0) < 1)
                // Unlike the progress update, dismiss is called on the thread that delivered the
                // callback.
                fragment.mProgressDialog?.dismiss()

        }
        catch (e: Throwable)
        {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, SettingsFragment.TAG)
            contentException.setInternalException(e)
            ReaderManager.reportError(contentException)
        }
    }

    override fun failed(e: ContentException?)
    {
        try
        {
            // Failures count as handled editions too, so the dialog still closes when some
            // deletions fail.
            count.set((count.get() ?: 0) - 1)

            fragment.uiHandler?.post {
                fragment.mProgressDialog?.progress = count.get() ?: 0
            }

            //All editions handled, close the progress dialog
            if((count.get() ?: 0) < 1)
                fragment.mProgressDialog?.dismiss()
        }
        catch (e1: Throwable)
        {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, SettingsFragment.TAG)
            contentException.setInternalException(e1)
            ReaderManager.reportError(contentException)
        }
    }
}
