package com.sylavel.handset.utils

import analytics2.NavigationButtonClickEvent
import app.metadata.MetaDataVariantI
import app.podcast.events.PlayerEventFlows
import app.tracking.types.AnalyticsEvent
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.podcast.api.model.Category
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo
import tracking.TrackingContext

/**
 * Podcast clicks sent through the page tracker by the podcast host: the page name joins the
 * prefix with the podcast path, for example "p|podcasts|news|Channel title".
 */
object AnalyticsTracker {

    @JvmStatic
    fun trackChannel(pageTracker: PlayerEventFlows, pagePrefix: String, categorySlug: String, channel: ChannelInfo) {
        track(pageTracker, "podcast channel", listOfNotNull(pagePrefix, "podcasts", categorySlug, channel.title), categorySlug, channel.title)
    }

    @JvmStatic
    fun trackSection(pageTracker: PlayerEventFlows, pagePrefix: String, section: String, route: String, slug: String) {
        track(pageTracker, "podcast section", listOf(pagePrefix, "podcasts", section, route), slug, section)
    }

    @JvmStatic
    fun trackEpisode(
        pageTracker: PlayerEventFlows,
        pagePrefix: String,
        prefix: String?,
        section: String?,
        category: String?,
        episode: PodcastEpisodeInfo
    ) {
        val event = event("podcast episode", listOfNotNull(pagePrefix, prefix, section, category, episode.title), section, episode.title)
        event.mediaId = episode.mediaId
        event.mediaTitle = episode.title
        pageTracker.onAction(NavigationButtonClickEvent(event))
    }

    @JvmStatic
    fun trackCategory(pageTracker: PlayerEventFlows, pagePrefix: String, category: Category) {
        track(pageTracker, "podcast category", listOf(pagePrefix, "podcasts", category.slug), category.slug, category.title)
    }

    /**
     * A page view of the digital edition (DigitalEditionAnalytics): the hierarchy is the "/"-joined
     * section path; a story page carries its article name, the page name's last part.
     */
    @JvmStatic
    fun trackPageView(playersContext: PlayerEventFlows, pageName: String, hierarchy: String, contentType: String, isStory: Boolean) {
        playersContext.trackPageView(MetaDataVariantI(AnalyticsEvent(
            pageName = pageName,
            pageCategory = hierarchy,
            pageSubCategory = contentType,
            articleTitle = if (isStory) pageName.substringAfterLast('|') else null
        )))
    }

    /**
     * A video's page view, opened from a video list (VideoListAdapter): the event type, the page type, and
     * the video's title, id and original source in its section; the page name joins prefix, section and title.
     * The list hands on no players' context (its field is never set), and then nothing is tracked.
     */
    @JvmStatic
    fun trackPageView(
        playersContext: PlayerEventFlows?,
        pagePrefix: String,
        eventType: String,
        pageType: String,
        videoTitle: String?,
        videoId: String?,
        originalSource: String?,
        section: String?
    ) {
        playersContext?.trackPageView(MetaDataVariantI(AnalyticsEvent(
            eventName = eventType,
            pageName = listOfNotNull(pagePrefix, section, videoTitle).joinToString("|"),
            pageSubCategory = pageType,
            pageSection = section,
            articleTitle = videoTitle,
            articleId = videoId,
            contentSource = originalSource
        )))
    }

    /**
     * A section page's view reached from the navigation (BaseFragment2: an author's page from the
     * top nav): the event and page-view types are the tracking ids the caller names.
     */
    @JvmStatic
    fun trackNavigationPageView(
        playersContext: PlayerEventFlows,
        pageName: String,
        contentType: String,
        section: String,
        eventType: String,
        pageViewType: String,
        navigation: String
    ) {
        playersContext.trackPageView(MetaDataVariantI(AnalyticsEvent(
            eventName = eventType,
            interactionType = pageViewType,
            interactionName = navigation,
            pageName = pageName,
            pageSubCategory = contentType,
            pageSection = section
        )))
    }

    /** A link opened inside the digital edition: the feature name is the link's tracked name. */
    @JvmStatic
    fun trackLinkOpened(playersContext: PlayerEventFlows, pageName: String, featureName: String, contentType: String) {
        playersContext.onAction(NavigationButtonClickEvent(AnalyticsEvent(
            eventAction = "click",
            pageName = pageName,
            pageSubCategory = contentType,
            linkName = featureName
        )))
    }

    /** A named event on a page (the digital edition's finished download, "downloaddpe"). */
    @JvmStatic
    fun trackEvent(
        playersContext: PlayerEventFlows,
        pageName: String,
        contentType: String?,
        section: String?,
        linkName: String?,
        articleId: String?,
        eventName: String
    ) {
        playersContext.onAction(NavigationButtonClickEvent(AnalyticsEvent(
            eventName = eventName,
            pageName = pageName,
            pageSubCategory = contentType,
            pageSection = section,
            linkName = linkName,
            articleId = articleId
        )))
    }

    /**
     * A TV hub event (the Watch screen's carousel and mosaic clicks, carousel swipes): its pipe-joined
     * measurement, with HTML entities decoded, names the event on the hub's section page; the raw form
     * goes with it as the link name.
     */
    @JvmStatic
    fun trackEvent(context: TrackingContext, siteSection: String, articleId: String, eventMeasurement: String, rawEventMeasurement: String) {
        context.track(NavigationButtonClickEvent(AnalyticsEvent(
            eventName = eventMeasurement,
            pageSection = siteSection,
            articleId = articleId,
            linkName = rawEventMeasurement
        )))
    }

    /**
     * An article saved to or removed from the reader's saved list (the save button of the article
     * screens and the article actions dialog): the page name joins the prefix, section and title.
     */
    @JvmStatic
    fun trackArticleSaveAction(pageTracker: PlayerEventFlows, pagePrefix: String, story: NewsStory?, section: String?, saved: Boolean) {
        val event = event(if (saved) "article save" else "article unsave", listOfNotNull(pagePrefix, section, story?.title), section, story?.title)
        event.articleId = story?.id
        event.articleTitle = story?.title
        event.linkUrl = story?.link
        pageTracker.onAction(NavigationButtonClickEvent(event))
    }

    /**
     * A premium story opened from a list by a reader without access (the saved articles list): the
     * breach screen's page view, named from the brand, the list's page and the screen type.
     */
    @JvmStatic
    fun trackBreachScreen(brandName: String, playersContext: PlayerEventFlows, pageName: String, screenType: String) {
        playersContext.trackPageView(MetaDataVariantI(AnalyticsEvent(
            pageName = listOf(brandName, pageName, screenType).joinToString("|"),
            pageSection = pageName,
            pageSubCategory = screenType
        )))
    }

    /** A story opened from a list (the saved articles list): the list's page view; the channel is the story's kind. */
    @JvmStatic
    fun trackPage(playersContext: PlayerEventFlows, pagePrefix: String, pageName: String, channel: String) {
        playersContext.trackPageView(MetaDataVariantI(AnalyticsEvent(
            pageName = listOf(pagePrefix, pageName).joinToString("|"),
            pageSection = pageName,
            pageSubCategory = channel
        )))
    }

    private fun track(pageTracker: PlayerEventFlows, name: String, path: List<String>, section: String?, linkName: String?) {
        pageTracker.onAction(NavigationButtonClickEvent(event(name, path, section, linkName)))
    }

    private fun event(name: String, path: List<String>, section: String?, linkName: String?) =
        AnalyticsEvent(
            eventName = name,
            eventAction = "click",
            pageName = path.joinToString("|"),
            pageSection = section,
            linkName = linkName
        )
}
