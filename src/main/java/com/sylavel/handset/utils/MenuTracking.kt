@file:JvmName("MenuTracking")
package com.sylavel.handset.utils

import analytics2.NavigationButtonClickEvent
import app.tracking.types.AnalyticsEvent
import tracking.TrackingContext

/**
 * A click on a screen (the menu's podcasts and saved-articles entries) sent through the tracking context: the event
 * name with the page, section, content type, link and article it was made on.
 */
fun trackClickEvent(
    context: TrackingContext,
    pageName: String?,
    section: String?,
    contentType: String?,
    linkName: String?,
    articleId: String?,
    eventName: String,
) {
    context.track(NavigationButtonClickEvent(AnalyticsEvent(
        eventName = eventName,
        eventAction = "click",
        pageName = pageName,
        pageSection = section,
        pageSubCategory = contentType,
        linkName = linkName,
        articleId = articleId
    )))
}

/** A navigation entry opened from the menu: the page name the caller built, in the site and section it names. */
fun trackNavigationClick(context: TrackingContext, siteName: String, section: String, pageName: String) {
    context.track(NavigationButtonClickEvent(AnalyticsEvent(
        eventAction = "click",
        pageName = pageName,
        pageCategory = siteName,
        pageSection = section
    )))
}
