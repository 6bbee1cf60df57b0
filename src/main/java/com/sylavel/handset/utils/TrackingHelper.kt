package com.sylavel.handset.utils

import app.analytics.AnalyticsFactory
import app.metadata.MetaDataVariantI
import app.tracking.types.AccessType
import app.tracking.types.AnalyticsEvent
import analytics.AnalyticsMapper
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.PaidStatus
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

    /**
     * A page view that names itself (the Watch screen): its page and section names, the section's category, the
     * site it belongs to, and the page-view and event types.
     */
    @JvmStatic
    fun trackPageView(trackingContext: TrackingContext, pageName: String, sectionName: String, sectionCategory: String,
                      site: String, pageViewType: String, eventType: String) {
        trackingContext.trackPageView(MetaDataVariantI(AnalyticsEvent(pageName = pageName, pageSection = sectionName,
            pageCategory = sectionCategory, pageSubCategory = site, interactionType = pageViewType, eventName = eventType)))
    }

    /** Page view of a video opened from an article: the page key of its route, with the video as the media. */
    @JvmStatic
    fun trackVideoView(trackingContext: TrackingContext, pagePrefix: String, eventName: String, subPage: String?,
                       title: String, source: String, videoId: String, route: String) {
        val pageName = AnalyticsFactory.INSTANCE.buildPageKey(pagePrefix, route, "video", subPage)
        trackingContext.trackPageView(MetaDataVariantI(AnalyticsEvent(pageName = pageName, pageCategory = route, pageSubCategory = "video",
            eventName = eventName, mediaId = videoId, mediaTitle = title, mediaSource = source)))
    }

    /** Page view of an article: premium stories are restricted content; a read through a gift link carries the gift-viewed action. */
    @JvmStatic
    fun trackArticle(trackingContext: TrackingContext, story: NewsStory, section: String?, pagePrefix: String, gifted: Boolean) {
        val route = section ?: story.primarySection?.route
        val pageName = AnalyticsFactory.INSTANCE.buildPageKey(pagePrefix, route, "article", null)
        trackingContext.trackPageView(MetaDataVariantI(AnalyticsEvent(pageName = pageName, pageCategory = route, pageSubCategory = "article",
            articleId = story.id, articleTitle = story.title, articleAuthor = story.byline, contentSource = story.originalSource,
            publishedDate = story.dateLive, accessType = if (story.paidStatus == PaidStatus.PREMIUM) AccessType.RESTRICTED else AccessType.FREE,
            eventAction = if (gifted) AnalyticsMapper.AnalyticsEvent.ARTICLE_GIFT_VIEWED.value else null)))
    }
}
