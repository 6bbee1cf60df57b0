package com.sollario.readerui.component

import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.`object`.config.PSConfig
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.utilities.Listeners

/**
 * Listener for the loaded config; caches its resources and then notifies the ready listener.
 */
class NewsstandManagerLoadConfigContentListenerClosure internal constructor(private val readyListener: (() -> Unit)?)
    : IContentManager.IContentListener<PSConfig> {

    /**
     * The config is set even when null, and before caching, so cached resources belong to the
     * active config.
     */
    override fun deliverContent(returnContainer: PSConfig?) {
        try {
            //Set the config before caching its resources
            ReaderManagerInstance.getInstance()?.configManager?.config = returnContainer

            //Cache any resources within the config
            ReaderManagerInstance.getInstance()?.contentManager?.cacheConfigResources(returnContainer, object : Listeners.CompleteFailedListener {
                override fun complete() {
                    //Caching finished, notify the ready listener
                    readyListener?.invoke()
                }

                // Caching failure is not fatal; the ready listener fires either way so startup is
                // never blocked.
                override fun failed() {
                    //Caching failed, still notify the ready listener
                    readyListener?.invoke()
                }
            })
        } catch (t: Throwable) {
            // Any throw from setup is reported rather than propagated, and the ready listener is
            // then not called.
            NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, NewsstandManager.TAG).apply{ internalException = t })
        }
    }

    /**
     * On load failure the ready listener is never called; only an error is reported.
     */
    override fun failed(ex: ContentException) {
        NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, NewsstandManager.TAG).apply{ internalException = ex })
    }
}
