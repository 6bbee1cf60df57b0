package app.analytics

import app.tracking.types.AnalyticsEvent

/**
 * The app-wide event fields (masthead, brand, app version, login state...) that the tracker sets
 * once at start and the payload builder merges into every event.
 */
object AnalyticsDefaults {
    var event: AnalyticsEvent = AnalyticsEvent()
        private set

    fun update(data: AnalyticsEvent) {
        event = data
    }
}
