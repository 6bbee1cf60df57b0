package com.sylavel.handset.utils

import analytics2.NavigationButtonClickEvent
import analytics2.NewsHomePageDefconClickEvent
import analytics2.NewsSportWidgetClickActionEvent
import app.podcast.events.PlayerEventFlows
import app.tracking.types.AnalyticsEvent
import com.sylavel.api.content.model.NewsStory
import java.util.WeakHashMap

/**
 * Section page clicks sent through the page tracker (SectionContentFragment): a story opened from
 * the list (a defcon story as the home page's defcon click) and a tap on a sports score widget.
 * The page name joins the prefix with the section path, for example "p|news|national".
 */
object AnalyticsHelper {

    private val pageNamePrefixes = WeakHashMap<PlayerEventFlows, String>()

    /** The prefix of the page names [pageTracker] tracks (the custom font page sets it); kept per tracker. */
    @JvmStatic
    fun setPageNamePrefix(pageTracker: PlayerEventFlows?, prefix: String) {
        if (pageTracker != null) pageNamePrefixes[pageTracker] = prefix
    }

    /** [position] is the story's one-based place in the list. */
    @JvmStatic
    fun trackArticleOpen(
        pageTracker: PlayerEventFlows,
        pagePrefix: String,
        section: String?,
        subSection: String?,
        isDefcon: Boolean,
        position: Int,
        story: NewsStory
    ) {
        val event = AnalyticsEvent(
            eventName = if (isDefcon) "defcon click" else "article open",
            eventAction = "click",
            pageName = listOfNotNull(pagePrefix, section, subSection).joinToString("|"),
            pageSection = section,
            articleId = story.id,
            articleTitle = story.title,
            linkName = story.title,
            interactionName = position.toString()
        )
        pageTracker.onAction(if (isDefcon) NewsHomePageDefconClickEvent(event) else NavigationButtonClickEvent(event))
    }

    @JvmStatic
    fun trackWidgetTap(pageTracker: PlayerEventFlows, pagePrefix: String, section: String?, widgetName: String) {
        pageTracker.onAction(
            NewsSportWidgetClickActionEvent(
                AnalyticsEvent(
                    eventName = "widget tap",
                    eventAction = "click",
                    pageName = listOfNotNull(pagePrefix, section).joinToString("|"),
                    pageSection = section,
                    widgetName = widgetName,
                    linkName = widgetName
                )
            )
        )
    }
}
