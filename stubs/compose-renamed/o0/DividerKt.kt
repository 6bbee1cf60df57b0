// Stands for androidx.compose.material3.DividerKt under the renamed package o0: a = Divider(modifier,
// thickness, color), thickness in dp and colour as a packed Long (unspecified: the library's colour).
@file:JvmName("DividerKt")
package o0

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun a(modifier: Modifier? = null, thickness: Float = DividerDefaults.Thickness.value, color: Long = Color.Unspecified.value.toLong()) {
    val colour = Color(color.toULong())
    HorizontalDivider(modifier ?: Modifier, thickness.dp, if (colour == Color.Unspecified) DividerDefaults.color else colour)
}

/** b = HorizontalDivider(modifier, thickness, color), with the same units as a. */
@Composable
fun b(modifier: Modifier? = null, thickness: Float = DividerDefaults.Thickness.value, color: Long = Color.Unspecified.value.toLong()) {
    a(modifier, thickness, color)
}
