package app.analytics.events

/**
 * The app's tracked actions by name; create fills one event's page and feature-click fields.
 */
enum class AnalyticsEvent(val eventName: String) {
    /** The recipes launch notification on the home page was tapped. */
    RECIPE_NOTIFICATION("feature.click");

    fun create(pageName: String, featureClick: String, section: String, contentType: String) =
        app.tracking.types.AnalyticsEvent(
            eventName = eventName,
            pageName = pageName,
            interactionName = featureClick,
            pageSection = section,
            pageCategory = contentType,
        )
}
