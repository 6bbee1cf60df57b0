/*
 * Opens the discussion screen for one comment. The four string arguments, the dark-mode flag and
 * three fields of the optional tracking data become Intent extras, and the activity is started
 * from the held context.
 */
package comments.ui

import android.content.Context
import android.content.Intent
import android.util.Log
import com.sylavel.comments.manager.CommentTrackingMetaData
import com.sylavel.comments.ui.ViewDiscussionActivity

/**
 * Launches [ViewDiscussionActivity] with the comment fields and tracking data.
 */
internal class ViewDiscussionLauncher(
    private val context: Context,
    private val data: CommentTrackingMetaData?,
    private val darkMode: Boolean,
) : (String, String, String, String) -> Unit {
    override fun invoke(
        title: String,
        commentId: String,
        articleId: String,
        url: String,
    ) {
        // A failed start, such as an ActivityNotFoundException, is logged instead of thrown, so
        // the click does nothing and the app keeps running.
        try {
            val intent = Intent(context, ViewDiscussionActivity::class.java)
            intent.putExtra("article_title", title)
            intent.putExtra("comment_id", commentId)
            intent.putExtra("article_id", articleId)
            intent.putExtra("article_url", url)
            intent.putExtra("content_type", data?.contentType)
            intent.putExtra("has_video", data?.hasVideo)
            intent.putExtra("route", data?.route)
            intent.putExtra("dark_mode", darkMode)
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e("ViewDiscussionActivity", e.localizedMessage ?: "Unknown error")
        }
    }
}
