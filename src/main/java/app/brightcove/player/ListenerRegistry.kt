/*
 * Subscribes each BrightcoveEventListener to its event type on the view's event emitter and keeps
 * the returned tokens, so removeListeners can unsubscribe exactly those subscriptions.
 */
package app.brightcove.player;

import com.brightcove.player.view.BaseVideoView;

import app.video.model.BrightcoveEventListener;
import app.video.model.EventListenerRegistrationResult;

import playback.EventListenerRegistry;

/**
 * Handles registration of [BrightcoveEventListener]s that will receive callbacks for any event type
 * on the underlying [BaseVideoView].
 */
internal class ListenerRegistry(private val videoView: BaseVideoView) : EventListenerRegistry {

    private var listeners: List<EventListenerRegistrationResult> = emptyList()

    override fun addListeners(eventListeners: List<BrightcoveEventListener>) {
        val registered = ArrayList<EventListenerRegistrationResult>(eventListeners.size)
        eventListeners.forEach { listener ->
            val token = videoView.eventEmitter.on(listener.eventType) { event ->
                listener.action.invoke(event)
            }
            registered += EventListenerRegistrationResult(listener.eventType, token)
        }
        // Appends rather than replaces, so repeated addListeners calls accumulate, and a listener
        // passed twice is subscribed twice.
        this.listeners = this.listeners + registered
    }

    /**
     * Unregisters every tracked token and clears the list.
     */
    override fun removeListeners() {
        listeners.forEach { registered ->
            videoView.eventEmitter.off(registered.eventType, registered.token)
        }
        // Cleared after unsubscribing, so a second removeListeners call does not call off again.
        listeners = emptyList()
    }
}
