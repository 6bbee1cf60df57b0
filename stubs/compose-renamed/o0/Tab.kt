// Stands for androidx.compose.material3's Tab under its renamed name (o0.d2_2.a): selected, onClick, modifier,
// enabled, the selected and unselected content colours (packed Longs), interaction source, and the decompiled
// Java's content block, which receives the tab's column as the renamed scope (v.i_2).
@file:Suppress("ClassName")
package o0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import l1.packed
import v.ColumnScopeOf

object d2_2 {
    @JvmStatic
    @Composable
    fun a(
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier? = null,
        enabled: Boolean = true,
        selectedContentColor: Long = LocalContentColor.current.packed,
        unselectedContentColor: Long = selectedContentColor,
        interactionSource: MutableInteractionSource? = null,
        content: Any,
    ) {
        Tab(
            selected = selected,
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = enabled,
            selectedContentColor = Color(selectedContentColor.toULong()),
            unselectedContentColor = Color(unselectedContentColor.toULong()),
            interactionSource = interactionSource,
        ) {
            a1.composableOf<@Composable (Any) -> Unit>(content)(ColumnScopeOf(this))
        }
    }
}
