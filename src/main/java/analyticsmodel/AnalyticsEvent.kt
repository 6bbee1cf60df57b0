/*
 * Carries a page view or click as ten optional strings. toMetadata copies them into the app's
 * tracking event under different names, so pageType becomes pageUrl, channel becomes pageCategory,
 * guid becomes eventAction and sessionId becomes visitorId. The two enums hold the snake-case
 * strings for the mobile event types and the page event types.
 */
package analyticsmodel

/** The values one tracked page view or click carries. */
data class AnalyticsEvent(
    val guid: String? = null,
    val channel: String? = null,
    val eventType: String? = null,
    val pageEventType: String? = null,
    val pageType: String? = null,
    val pageName: String? = null,
    val section: String? = null,
    val sessionId: String? = null,
    val contentItem: String? = null,
    val mobileContentType: String? = null,
) {
    /** The same values in the app's tracking event, which the trackers read. */
    fun toMetadata() = app.tracking.types.AnalyticsEvent(
        pageName = pageName,
        pageUrl = pageType,
        pageCategory = channel,
        pageSection = section,
        eventName = eventType,
        interactionType = pageEventType,
        linkName = contentItem,
        contentSource = mobileContentType,
        eventAction = guid,
        visitorId = sessionId,
    )
}

/**
 * value, not name, gives the snake-case string: MOBILE_PAGE_VIEW.value is "mobile_page_view",
 * while its name is "MOBILE_PAGE_VIEW".
 */
enum class MobileEventType(val value: String) {
    MOBILE_PAGE_VIEW("mobile_page_view"),
    MOBILE_CUSTOM_EVENT("mobile_custom_event"),
}

/**
 * CUSTOM_PAGE_VIEW is the only page event type, with value "custom_page_view".
 */
enum class PageEventType(val value: String) {
    CUSTOM_PAGE_VIEW("custom_page_view"),
}
