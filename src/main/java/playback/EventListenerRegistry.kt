package playback

import app.video.model.BrightcoveEventListener

/**
 * Registers Brightcove event listeners on a player and removes them again (missing from the tree;
 * written from its implementation, app.brightcove.player.ListenerRegistry).
 */
interface EventListenerRegistry {
    fun addListeners(eventListeners: List<BrightcoveEventListener>)

    fun removeListeners()
}
