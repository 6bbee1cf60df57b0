/*
 * Lays out the text of a live-coverage story block as one Compose column. Each part appears only
 * when its data is present: a caption, the headline, a summary clipped to three lines, one row per
 * timeline post, and a footer. Colours and sizes are fixed here; callers pass only the data and an
 * optional modifier.
 */
package calvinex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavel.selritia.models.pojo.CalviNexTimeLine
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The text column of a live-coverage story block (app.dalreza.HorizontalCalviNexValsaRaItemKt): the section
 * caption (a red LIVE label while the coverage is live), the headline, the stand-first, the newest timeline posts
 * (time and headline each), then the comment count and the date.
 */
object CalviNexValsaRaItem {
    private val liveRed = Color(0xFFD0021B)
    private val grey = Color(0xFF6B6B6B)

    @JvmStatic
    @Composable
    fun Content(
        modifier: Modifier? = null,
        category: String?,
        headline: String?,
        summary: String?,
        timeline: List<*>?,
        commentCount: Int?,
        isLive: Boolean,
        dateTime: String?,
    ) {
        Column(modifier ?: Modifier) {
            // While the coverage is live the caption reads LIVE in red whatever the category.
            // Otherwise the category shows in grey and is skipped when it is null or empty.
            val label = if (isLive) "LIVE" else category
            if (!label.isNullOrEmpty()) {
                Text(label, color = if (isLive) liveRed else grey, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(4.dp))
            }
            if (!headline.isNullOrEmpty()) {
                Text(headline, fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold)
            }
            if (!summary.isNullOrEmpty()) {
                Spacer(Modifier.height(8.dp))
                Text(summary, fontSize = 15.sp, lineHeight = 20.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
            }
            // A null list yields no rows, and entries of any other type are dropped, so the
            // untyped list may hold mixed items.
            timeline.orEmpty().filterIsInstance<CalviNexTimeLine>().forEach { post ->
                Spacer(Modifier.height(8.dp))
                Row {
                    post.timestamp?.let {
                        // The timestamp is read as epoch milliseconds and shown on a 12-hour
                        // clock, for example 1:05 PM. A post without a timestamp shows only its
                        // headline.
                        Text(SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date(it)), color = liveRed, fontSize = 12.sp)
                        Spacer(Modifier.width(8.dp))
                    }
                    Text(post.headline.orEmpty(), fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
            }
            // A count of zero or less and an empty date are dropped. With count 3 and date "2h
            // ago" the footer reads "3 comments  ·  2h ago"; with neither, the footer and its
            // spacer are left out.
            val footer = listOfNotNull(commentCount?.takeIf { it > 0 }?.let { "$it comments" }, dateTime?.takeIf { it.isNotEmpty() })
            if (footer.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                Text(footer.joinToString("  ·  "), color = grey, fontSize = 12.sp)
            }
        }
    }
}
