package app.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import embed.BrowserUtils

/**
 * Opens a link outside the app, in the default browser (as ExternalUrlWebViewClient hands links on).
 */
class BrowserLauncher {
    companion object {
        @JvmStatic
        fun openUri(context: Context, uri: Uri) {
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                setPackage(BrowserUtils.defaultBrowserPackage(context))
                // Needed when the context is not an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                /* no app can open this url */
            }
        }
    }
}
