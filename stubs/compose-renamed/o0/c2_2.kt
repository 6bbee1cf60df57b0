// Stands for androidx.compose.material3.SurfaceKt under the renamed name o0.c2_2: a = Surface(modifier, shape,
// color, contentColor, tonalElevation, shadowElevation, border, content); packed colours, 0 takes the default.
@file:JvmName("c2_2")
package o0

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun a(
    modifier: Modifier? = null,
    shape: Any? = null,
    color: Long = 0L,
    contentColor: Long = 0L,
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: Any? = null,
    content: Function2<*, *, *>,
) {
    // A packed 0 is Color.Transparent, yet here it gives the theme's surface and its content
    // colour, where the library would draw transparent.
    val surfaceColor = if (color == 0L) androidx.compose.material3.MaterialTheme.colorScheme.surface else Color(color.toULong())
    androidx.compose.material3.Surface(
        modifier = modifier ?: Modifier,
        shape = shape as androidx.compose.ui.graphics.Shape? ?: androidx.compose.ui.graphics.RectangleShape,
        color = surfaceColor,
        contentColor = if (contentColor == 0L) androidx.compose.material3.contentColorFor(surfaceColor) else Color(contentColor.toULong()),
        tonalElevation = Dp(tonalElevation),
        shadowElevation = Dp(shadowElevation),
        border = border as androidx.compose.foundation.BorderStroke?,
        content = a1.composableOf<@Composable () -> Unit>(content),
    )
}
