package nielsen

import android.content.Context
import com.sylavel.handset.utils.NielsenTracker

/** Sends the section a reader opens to Nielsen (the app's NielsenTracker). */
class NielsenAnalyticsTracker(private val context: Context) {

    fun trackSection(route: String, name: String?) {
        NielsenTracker.getInstance(context).sendMetadata(route, route, name ?: route)
    }
}
