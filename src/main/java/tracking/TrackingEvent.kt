package tracking

import app.tracking.types.AnalyticsEvent
import app.tracking.types.EventType

/**
 * Builds the analytics events that screens send through their [TrackingContext]: a custom action
 * on a page, or a page event, each with the page name, its section and its page type.
 */
class TrackingEvent private constructor() {
    companion object {
        @JvmStatic
        fun actionEvent(pageName: String, action: String, section: String?, pageType: String): AnalyticsEvent =
            AnalyticsEvent(eventName = EventType.MOBILE_CUSTOM_EVENT.value, eventAction = action,
                pageName = pageName, pageCategory = section, pageSubCategory = pageType)

        @JvmStatic
        fun pageEvent(action: String, pageName: String, section: String?, pageType: String): AnalyticsEvent =
            AnalyticsEvent(eventName = EventType.MOBILE_PAGE_VIEW.value, eventAction = action,
                pageName = pageName, pageCategory = section, pageSubCategory = pageType)

        /** The comments screen's close button (CommentsFragment). */
        @JvmField
        val OPEN_COMMENTING_CLOSE: analytics2.AnalyticsEvent = analytics2.NewsCommentsActionEvent(
            actionEvent("comments", "open_commenting_close", null, "comments"))
    }
}
