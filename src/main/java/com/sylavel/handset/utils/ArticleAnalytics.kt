/*
 * Builds one share-action event from a story and hands it to the page tracker.
 */
package com.sylavel.handset.utils

import analytics2.NewsArticleShareActionEvent
import app.podcast.events.PlayerEventFlows
import app.tracking.types.AnalyticsEvent
import com.sylavel.api.content.model.NewsStory

/**
 * Article analytics sent through the page tracker. AppUtils.shareStory calls trackShare before it
 * opens the share sheet.
 */
object ArticleAnalytics {

    /**
     * Callable from Java as a static method.
     */
    @JvmStatic
    fun trackShare(pageTracker: PlayerEventFlows, pagePrefix: String, story: NewsStory, section: String?) {
        // The page name joins prefix, section and title with bars and leaves out a null section:
        // "app", "sport", "Match" gives "app|sport|Match", and with no section "app|Match".
        pageTracker.onAction(
            NewsArticleShareActionEvent(
                AnalyticsEvent(
                    eventName = "share",
                    eventAction = "share",
                    pageName = listOfNotNull(pagePrefix, section, story.title).joinToString("|"),
                    pageSection = section,
                    articleId = story.id,
                    articleTitle = story.title,
                    linkUrl = story.link
                )
            )
        )
    }
}
