@file:JvmName("PostLineContainerKt")
package selritia.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.selritia.theme.LocalSelriTiaColors

/**
 * One part of a post below its timeline heading ([TimelineContainerKt.TimelineContainer]): the post's timeline line
 * runs on down beside [content] in [lineColor]; its top or bottom end turns to the accent colour when
 * [highlightStart] or [highlightEnd] is set, as the heading's line does. [spacing] and [contentBottomPadding] (dp)
 * pad the content above and below (8 each by default, as the heading's).
 *
 * In the compiled form the live blog's item content calls (content a composable `BoxScope` block; defaults
 * bit 1 spacing, 2 contentBottomPadding, 3 highlightStart, 4 highlightEnd).
 */
fun PostLineContainer(
    modifier: Modifier?,
    spacing: Float,
    contentBottomPadding: Float,
    highlightStart: Boolean,
    highlightEnd: Boolean,
    lineColor: Long,
    content: Any,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val block = content as @Composable BoxScope.() -> Unit
    val line: @Composable () -> Unit = {
        PostLine(
            modifier ?: Modifier,
            if (defaults and 2 != 0) 8f else spacing,
            if (defaults and 4 != 0) 8f else contentBottomPadding,
            defaults and 8 == 0 && highlightStart,
            defaults and 16 == 0 && highlightEnd,
            lineColor,
            block,
        )
    }
    callComposable(line, composer)
}

@Composable
private fun PostLine(
    modifier: Modifier,
    spacing: Float,
    contentBottomPadding: Float,
    highlightStart: Boolean,
    highlightEnd: Boolean,
    lineColor: Long,
    content: @Composable BoxScope.() -> Unit,
) {
    val line = Color(lineColor.toULong())
    val accent = Color(LocalSelriTiaColors.current.accentColorLight.toULong())
    val brush = Brush.verticalGradient(listOf(if (highlightStart) accent else line, line, if (highlightEnd) accent else line))
    Box(
        modifier
            .drawBehind {
                val x = LINE_X.dp.toPx()
                drawLine(brush, Offset(x, 0f), Offset(x, size.height), 1.dp.toPx())
            }
            .padding(start = CONTENT_START.dp, top = spacing.dp, bottom = contentBottomPadding.dp)
            .fillMaxWidth(),
        content = content,
    )
}

/** The line's x: the middle of the heading's 24 dp marker icon; the content starts after the icon. */
private const val LINE_X = 12f
private const val CONTENT_START = 32f

/** Runs a composable block on the caller's composer (for callers written in the compiled form). */
internal fun callComposable(block: @Composable () -> Unit, composer: Composer) {
    @Suppress("UNCHECKED_CAST")
    ((block as Any) as (Composer, Int) -> Unit).invoke(s0.Composer.unwrap(composer), 0)
}
