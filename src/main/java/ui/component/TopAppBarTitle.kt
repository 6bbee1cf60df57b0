package ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The title of TorviTecTopAppBar (its slot, TitleContentLambda, was missing from the first commit; written from
 * the bar's parameters): one line of the title in the bar's title colour, size, weight, font and style, on the
 * given background colour, padded when the bar is inset; a long title scrolls sideways when scrolling is on and
 * is cut with an ellipsis otherwise. Colours and sizes come as the bar's packed Longs.
 */
@Composable
fun TopAppBarTitle(
    title: String?,
    inset: Boolean,
    scrollEnabled: Boolean,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    style: TextStyle,
    background: Any?,
) {
    var modifier: Modifier = Modifier
    (background as? Color)?.takeIf { it != Color.Unspecified }?.let { modifier = modifier.background(it) }
    if (inset) modifier = modifier.padding(horizontal = 16.dp)
    if (scrollEnabled) modifier = modifier.horizontalScroll(rememberScrollState())
    Text(
        text = title ?: "",
        modifier = modifier,
        color = Color(color.toULong()),
        fontSize = x2.unpacked(fontSize),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        maxLines = 1,
        softWrap = !scrollEnabled,
        overflow = if (scrollEnabled) TextOverflow.Clip else TextOverflow.Ellipsis,
        style = style,
    )
}
