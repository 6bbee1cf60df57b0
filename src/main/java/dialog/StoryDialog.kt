package dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.DeepLinkedArticleActivity
import com.sylavel.thedailytelegraph.R
import tracking.TrackingContext

/**
 * A story offered over the main screen (MainActivityV2.showStoryDialog): its headline and summary, with
 * a button that opens it in the article screen the way the app's own story links do.
 */
class StoryDialog(
    private val activity: Activity,
    private val newsStory: NewsStory,
    private val selectedRoute: String,
    private val trackingContext: TrackingContext,
) {
    fun show() {
        AlertDialog.Builder(activity)
            .setTitle(newsStory.headline ?: newsStory.title)
            .setMessage(newsStory.description)
            .setPositiveButton(R.string.ok) { _, _ -> openStory() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun openStory() {
        val link = activity.getString(R.string.app_scheme) + "://" + activity.getString(R.string.app_action_article) + "/" + newsStory.id
        activity.startActivity(Intent(activity, DeepLinkedArticleActivity::class.java).setData(Uri.parse(link)))
    }
}
