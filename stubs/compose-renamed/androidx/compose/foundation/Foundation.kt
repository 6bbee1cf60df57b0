// Stand for androidx.compose.foundation's BackgroundKt (b_2) and ClickableKt (d_2) under their renamed
// names; compose.foundation.BackgroundKt/ClickableKt give the same members to files that name the
// classes. Colours travel as packed Longs.
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

open class b_2 {
    companion object {
        /** background(brush, shape, alpha) with defaults */
        @JvmStatic fun b(modifier: Modifier, brush: Brush, shape: Shape?, alpha: Float, mask: Int, marker: Any?): e_2 =
            e_2.of(modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape, if (mask and 4 != 0) 1f else alpha))
        /** background(color, shape) */
        @JvmStatic fun c(modifier: Modifier, color: Long, shape: Shape): e_2 = e_2.of(modifier.background(Color(color.toULong()), shape))
        @JvmStatic fun m93backgroundbw27NRU(modifier: Modifier, color: Long, shape: Shape): e_2 = c(modifier, color, shape)
        /** background(color, shape) with defaults */
        @JvmStatic fun d(modifier: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?): e_2 =
            c(modifier, color, if (mask and 2 != 0 || shape == null) RectangleShape else shape)
    }
}

open class d_2 {
    companion object {
        /** clickable(enabled, onClickLabel, role, onClick) with defaults */
        @JvmStatic fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int, marker: Any?): e_2 =
            e_2.of(modifier.clickable(if (mask and 1 != 0) true else enabled, onClickLabel, role as Role?) { onClick.invoke() })

        /** combinedClickable(enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, onClick) with defaults */
        @JvmStatic fun h(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onLongClickLabel: String?,
                         onLongClick: Function0<*>?, onDoubleClick: Function0<*>?, onClick: Function0<*>, mask: Int, marker: Any?): e_2 =
            e_2.of(modifier.combinedClickable(
                enabled = if (mask and 1 != 0) true else enabled,
                onClickLabel = onClickLabel,
                role = role as Role?,
                onLongClickLabel = onLongClickLabel,
                onLongClick = onLongClick?.let { { it.invoke() } },
                onDoubleClick = onDoubleClick?.let { { it.invoke() } },
            ) { onClick.invoke() })
    }
}
