// Stands for androidx.compose.material.IconKt under its renamed name (i0.e1_2): a = Icon(painter,
// contentDescription, modifier, tint), the tint a packed colour (default: the content colour).
@file:JvmName("e1_2")
package i0

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun a(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier? = null,
    tint: Long = LocalContentColor.current.copy(alpha = LocalContentAlpha.current).value.toLong(),
) {
    androidx.compose.material.Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
