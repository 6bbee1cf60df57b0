// Stands for androidx.compose.ui.graphics.SolidColor under its renamed name l1.e3_2 (SearchBarKt's cursor):
// built from the packed colour with the decompiled constructor's marker; the library's brush is real.
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package l1

import androidx.compose.ui.graphics.SolidColor

class e3_2(color: Long, marker: Any?) {
    @JvmField val real = SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))
}
