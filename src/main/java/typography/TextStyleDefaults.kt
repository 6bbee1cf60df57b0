package typography

import androidx.compose.ui.graphics.Color

/**
 * Defaults of the news text styles (missing from the first commit; written from its caller, the news search
 * result row search2.SearchStoryItemKt, which merges its kicker style with this colour): the unspecified colour,
 * so that the kicker keeps the colour of its caption style.
 */
object TextStyleDefaults {
    @JvmStatic
    val default: Long = Color.Unspecified.value.toLong()
}
