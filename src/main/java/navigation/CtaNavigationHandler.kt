package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * Opens a video's call-to-action link. The app's own links reach its screens through the manifest's
 * link filters; other links open in the browser.
 */
class CtaNavigationHandler @Inject constructor() {
    fun navigate(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
