package analytics

import android.content.Context
import com.sylavel.handset.utils.NielsenTracker

/**
 * The Nielsen page tracker the menu screen is injected with (missing from the tree; written from
 * MenuActivity): a page is reported through the app's NielsenTracker as its section and sub-section,
 * under the app's name.
 */
class NielsenAnalyticsTracker(private val context: Context) {

    fun trackPage(section: String, subSection: String) {
        NielsenTracker.getInstance(context)
            .sendMetadata(section, context.getString(com.sollario.readerui.R.string.app_name), subSection)
    }
}
