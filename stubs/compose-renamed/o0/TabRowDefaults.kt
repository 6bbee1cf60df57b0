// Stands for androidx.compose.material3.TabRowDefaults under its renamed name (o0.f2_2): a = the
// divider under a tab row (modifier, thickness, colour as a packed Long); `a` is the instance and
// `c` its stability flags.
@file:Suppress("ClassName")
package o0

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import l1.packed

class f2_2 private constructor() {
    @Composable
    fun a(modifier: Modifier? = null, thickness: Float = DividerDefaults.Thickness.value, color: Long = DividerDefaults.color.packed) {
        HorizontalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong()))
    }

    companion object {
        @JvmField val a = f2_2()
        @JvmField val c: Int = 0
    }
}
