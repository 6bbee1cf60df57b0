// Stands for androidx.compose.foundation.BorderStrokeKt under the renamed package q: a = BorderStroke(width,
// color), width in dp and colour as a packed Long.
@file:JvmName("BorderStrokeKt")
package q

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
