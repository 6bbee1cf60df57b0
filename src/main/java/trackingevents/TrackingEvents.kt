package trackingevents

import app.tracking.types.AnalyticsEvent

/**
 * Named analytics events; build fills the fields of one such event.
 */
enum class TrackingEvents(val eventName: String) {
    LOGIN("login");

    fun build(pageName: String, contentType: String, category: String? = null, method: LoginMethod? = null): AnalyticsEvent =
        AnalyticsEvent(
            pageName = pageName,
            pageCategory = category,
            pageSubCategory = contentType,
            eventName = eventName,
            loginMethod = method?.value,
        )
}
