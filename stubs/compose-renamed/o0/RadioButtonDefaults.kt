// Stands for androidx.compose.material3.RadioButtonDefaults under the renamed package o0: a is the instance, b its
// $stable, b(...) = colors(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor), colours as
// packed Longs (unspecified: the theme's).
package o0

import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object RadioButtonDefaults {
    @JvmField val a: RadioButtonDefaults = this
    const val b: Int = 0

    @Composable
    fun b(
        selectedColor: Long = Color.Unspecified.value.toLong(),
        unselectedColor: Long = Color.Unspecified.value.toLong(),
        disabledSelectedColor: Long = Color.Unspecified.value.toLong(),
        disabledUnselectedColor: Long = Color.Unspecified.value.toLong(),
    ): RadioButtonColors = androidx.compose.material3.RadioButtonDefaults.colors(
        Color(selectedColor.toULong()),
        Color(unselectedColor.toULong()),
        Color(disabledSelectedColor.toULong()),
        Color(disabledUnselectedColor.toULong()),
    )
}
