package trackingevents

import analytics2.AnalyticsEvent
import trackingdata.PageViewData

/** A page view sent through the tracking context (MenuActivity's breach view), carrying its page data. */
class PageViewEvent(val data: PageViewData) : AnalyticsEvent(data.toAnalyticsEvent(), null)
