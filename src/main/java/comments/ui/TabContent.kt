/*
 * Draws one sort tab's title as ScalableText. The colour comes from the selected or unselected
 * text colour of the token that CommentColorsLocal provides, and the font comes from the same
 * token's primary family.
 */
package comments.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import comments.design.LocalCommentColors as CommentColorsLocal
import scorecard.ScalableText

internal class TabContent(private val selected: Boolean, private val title: String) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        // Each colour function returns a packed number rather than a Color.
        val packed = if (selected)
            CommentColorsLocal.current.tabSelectedTextColor(s0.Composer.of(currentComposer), 0)
        else
            CommentColorsLocal.current.tabUnSelectedTaxColor(s0.Composer.of(currentComposer), 0)
        // toULong selects Color's packed-value constructor, so the bits are kept as Color's own
        // encoding and not read as an ARGB Long.
        val color = Color(packed.toULong())
        ScalableText(
            title,
            Modifier.padding(top = 4.dp, bottom = 4.dp),
            color,
            14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = CommentColorsLocal.current.fontFamilyPrimary()
        )
    }
}
