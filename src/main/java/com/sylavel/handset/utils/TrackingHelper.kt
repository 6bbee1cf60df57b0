package com.sylavel.handset.utils

import app.analytics.AnalyticsFactory
import app.metadata.MetaDataVariantI
import app.tracking.types.AnalyticsEvent
import tracking.TrackingContext

/**
 * Page views of the screens that have no tracker of their own.
 */
object TrackingHelper {
    @JvmStatic
    fun trackPageView(trackingContext: TrackingContext, section: String, contentType: String, subPage: String?, pagePrefix: String) {
        val pageName = AnalyticsFactory.INSTANCE.buildPageKey(pagePrefix, section, contentType, subPage)
        trackingContext.trackPageView(MetaDataVariantI(AnalyticsEvent(pageName = pageName, pageCategory = section, pageSubCategory = contentType)))
    }
}
