// Stands for androidx.compose.material3.IconKt under the renamed package o0 (o0.IconKt; o0.q0_2
// forwards here): a = Icon(painter, ...), b = Icon(imageVector, ...), tint as a packed colour.
@file:JvmName("IconKt")
package o0

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import l1.packed

@Composable
fun a(painter: Painter, contentDescription: String?, modifier: Modifier? = null, tint: Long = LocalContentColor.current.packed) {
    androidx.compose.material3.Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}

@Composable
fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = null, tint: Long = LocalContentColor.current.packed) {
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
