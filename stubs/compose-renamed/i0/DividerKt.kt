// Stands for androidx.compose.material.DividerKt under the renamed package i0: a = Divider(modifier, color,
// thickness, startIndent), the colour packed (unspecified: the library's colour), thickness and indent in dp,
// with its default mask.
@file:JvmName("DividerKt")
package i0

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun a(modifier: Modifier? = null, color: Long = Color.Unspecified.value.toLong(), thickness: Float = 1f, startIndent: Float = 0f) {
    val colour = Color(color.toULong())
    if (colour == Color.Unspecified) {
        Divider(modifier ?: Modifier, thickness = thickness.dp, startIndent = startIndent.dp)
    } else {
        Divider(modifier ?: Modifier, colour, thickness.dp, startIndent.dp)
    }
}
