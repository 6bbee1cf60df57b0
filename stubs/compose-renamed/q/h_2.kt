// Stands for androidx.compose.foundation.BorderStrokeKt under its renamed name q.h_2, as callers name the
// class (q.BorderStrokeKt has the same member as a file-level function): a = BorderStroke(width, color),
// width in dp and colour as a packed Long.
@file:Suppress("ClassName")
package q

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object h_2 {
    @JvmStatic fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
