/*
 * Adapts a reader load callback to an optional no-argument listener, calling it whether the
 * edition loaded or failed; any throwable from the listener is wrapped in a ContentException and
 * passed to NewsstandManager.reportError.
 */
package com.sollario.readerui.component

import com.sollario.reader_sdk.component.listener.ReaderLoadListener
import com.sollario.reader_sdk.component.`object`.content.ContentException

/**
 * Notifies the listener once the edition has loaded or failed to load.
 */
class NewsstandManagerLoadEditionLoadListenerClosure internal constructor(private val listener: (() -> Unit)?)
    : ReaderLoadListener {
    override fun loaded() {
        try {
            listener?.invoke()
        } catch (t: Throwable) {
            NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, NewsstandManager.TAG).apply{ internalException = t })
        }
    }

    /**
     * The failure's own exception is not reported; only throwables from the listener are.
     */
    override fun failed(ex: ContentException) {
        try {
            listener?.invoke()
        } catch (t: Throwable) {
            NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, NewsstandManager.TAG).apply{ internalException = t })
        }
    }
}
