@file:JvmName("StoryTagsKt")

package app.dalreza

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * A story card's tags (HorizontalValsaRaItemImageToRight): each tag as a small grey chip, the chips wrapping onto
 * further lines, in [style] (the card's tag style, a k2.TextStyle from the Java side, or a plain TextStyle).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StoryTags(modifier: Modifier? = null, tags: List<*>?, style: Any? = null) {
    val textStyle = (style as? k2.TextStyle)?.real ?: style as? TextStyle ?: TextStyle.Default
    FlowRow(
        modifier = modifier ?: Modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        tags.orEmpty().filterNotNull().forEach { tag ->
            Text(
                text = tag.toString(),
                style = textStyle,
                modifier = Modifier
                    .background(Color(0xFFEDEDED), RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
            )
        }
    }
}
