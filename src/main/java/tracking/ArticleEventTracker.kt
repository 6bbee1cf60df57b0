package tracking

import android.content.Context
import app.podcast.events.PlayerEventFlows
import app.tracking.types.EventType
import com.sylavel.handset.utils.TrackingHelper
import com.sylavel.thedailytelegraph.R

/** The article reader's analytics: a video started from a story is tracked as the video's page view. */
class ArticleEventTracker(private val context: Context, private val trackingContext: PlayerEventFlows) {

    fun trackVideoPlay(pSlug: String, pTitle: String, pOoyalaId: String, pSource: String) {
        TrackingHelper.trackVideoView(
            trackingContext, context.getString(R.string.analytics_page_name_prefix),
            EventType.MOBILE_PAGE_VIEW.value, "index", pTitle, pSource, pOoyalaId, pSlug
        )
    }
}
