package com.sylavel.handset.utils

import analytics2.SubscriptionCompleteEvent
import analytics2.SubscriptionStartEvent
import app.metadata.MetaDataVariantI
import app.podcast.events.PlayerEventFlows
import app.tracking.types.AnalyticsEvent
import tracking.TrackingContext

/**
 * Screen tracking helpers (missing from the tree; written from MESubscribeActivity): the subscribe screen's
 * start ("substart") and completion ("subcomplete") events go out on the screen's tracking context.
 */
object AnalyticsUtils {

    @JvmStatic
    fun trackEvent(
        trackingContext: TrackingContext,
        sectionKey: String,
        contentCategory: String,
        event: String,
        pageName: String
    ) {
        val metadata = AnalyticsEvent(
            eventName = event,
            pageName = pageName,
            pageCategory = contentCategory,
            pageSubCategory = sectionKey
        )
        when (event) {
            "substart" -> trackingContext.track(SubscriptionStartEvent(metadata))
            "subcomplete" -> trackingContext.track(SubscriptionCompleteEvent(metadata))
        }
    }

    /**
     * A fixture opened from the scores list (FixturesAdapter): the match page's view on the page tracker,
     * "prefix|afllivescoresmatch"; a sport without a match page name is tracked under the prefix alone.
     */
    @JvmStatic
    fun trackPage(pageTracker: PlayerEventFlows, pagePrefix: String, section: String?, pageName: String?) {
        pageTracker.trackPageView(MetaDataVariantI(AnalyticsEvent(
            pageName = listOfNotNull(pagePrefix, pageName).joinToString("|"),
            pageSection = section ?: pageName
        )))
    }
}

/**
 * Screen tracking of the connect screen (missing from the tree; written from MEConnectActivity), through
 * AnalyticsUtils.trackEvent: only the subscription start and completion have an event type in the app's
 * analytics (analytics2), so other screen events ("connectstart") are not sent.
 */
fun trackScreen(
    trackingContext: TrackingContext,
    sectionKey: String,
    contentCategory: String,
    event: String,
    pageName: String
) = AnalyticsUtils.trackEvent(trackingContext, sectionKey, contentCategory, event, pageName)
