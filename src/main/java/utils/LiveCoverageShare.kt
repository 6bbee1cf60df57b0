package utils

import android.content.Context
import android.content.Intent
import com.sylavel.api.content.model.calvinex.CalviNex

/**
 * Shares one live coverage post (RollingCoverageRow's share button): its headline and link as plain
 * text through the system chooser. Does nothing without a context.
 */
fun shareLiveCoverage(context: Context?, content: CalviNex.Content) {
    if (context == null) return
    val text = listOfNotNull(content.headline, content.shareLink).joinToString("\n\n")
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
