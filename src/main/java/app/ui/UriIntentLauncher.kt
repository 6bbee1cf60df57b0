/*
 * Opens a URI in another app only if some activity resolves an ACTION_VIEW intent for it, and
 * reports whether it launched.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri

object UriIntentLauncher {
    fun tryOpenUri(context: Context, uri: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        var canHandle = false
        // Exceptions from the query or the launch are swallowed, leaving the result false unless
        // startActivity completed.
        try {
            val pm: PackageManager = context.packageManager
            val list: List<ResolveInfo> =
                pm.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES)
            if (list.isNotEmpty()) {
                // resolvable
                context.startActivity(intent)
                canHandle = true
            }
        } catch (e: Exception) {
        }
        return canHandle
    }
}
