package com.sylavel.newskit.frame

import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import timber.log.Timber

/**
 * Logs out events rather than responding to them.
 */
internal object BrightcoveFrameInlineBrightcoveViewHolderBindClosure : EventListener {
    /**
     * Events are logged at error level whatever their type.
     */
    override fun processEvent(event: Event) {
        Timber.e(event.toString())
    }
}
