package app.comments5

import analytics2.NewsCommentsActionEvent
import com.sylavel.comments.manager.CommentTrackingMetaData
import java.util.Locale
import tracking.TrackingContext
import tracking.TrackingEvent

/**
 * The comments screens' tracking (their view models' CommentTrackingListener): each comment event goes out
 * through the app's tracking hub as the tree's comments event (NewsCommentsActionEvent), named by the event
 * ("comment_like"), on the page the metadata names (its route; "comments" without one), with its section (the
 * page it came from) and page type (its content type). Page views go as page events, the rest as actions.
 */
class CommentEventTracker(private val trackingContext: TrackingContext) : CommentTrackingListener {
    override fun onCommentEvent(event: CommentEvent, metaData: CommentTrackingMetaData?) {
        val action = event.name.lowercase(Locale.ROOT)
        val pageName = metaData?.route ?: "comments"
        val pageType = metaData?.contentType ?: "comments"
        val section = metaData?.from
        val isPageView = event == CommentEvent.COMMENT_PAGE_VIEWED || event == CommentEvent.ALL_COMMENTS_PAGE_VIEW ||
            event == CommentEvent.MY_ACTIVITY_PAGE_VIEWED
        val metadata = if (isPageView) {
            TrackingEvent.pageEvent(action, pageName, section, pageType)
        } else {
            TrackingEvent.actionEvent(pageName, action, section, pageType)
        }
        trackingContext.track(NewsCommentsActionEvent(metadata))
    }
}
