package analytics.requests

import analytics.payload.AepEvent

/**
 * A payload queued for the tracking SDK, by kind: an action, a page view or a user/media update.
 */
sealed class TrackingRequest(val payload: AepEvent) {
    class Event(payload: AepEvent) : TrackingRequest(payload)
    class Page(payload: AepEvent) : TrackingRequest(payload)
    class User(payload: AepEvent) : TrackingRequest(payload)
}
