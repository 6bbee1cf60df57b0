package trackingdata

import app.tracking.types.AccessType
import app.tracking.types.AnalyticsEvent

/**
 * What a page view reports (missing from the tree; written from MenuActivity's breach view): the event and page
 * names, the page's type, title, access and site section; [toAnalyticsEvent] gives the tracker's metadata.
 */
class PageViewData(
    val eventName: String,
    val pageType: String,
    val pageName: String,
    val screenName: String,
    val eventType: String,
    val pageTitle: String?,
    val accessType: AccessType?,
    val siteSection: String?,
) {
    fun toAnalyticsEvent() = AnalyticsEvent(
        eventName = eventName,
        pageSubCategory = pageType,
        pageName = pageName,
        pageTitle = pageTitle,
        interactionType = eventType,
        interactionName = screenName,
        accessType = accessType,
        pageSection = siteSection
    )
}
