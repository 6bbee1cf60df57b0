// Kotlin adapter for androidx.compose.material.ChipDefaults.chipColors, which the decompiled Java calls under
// its renamed name (ChipDefaults.a) and Java can't reach (its JVM name is mangled): a(ChipDefaults, background,
// content, leading icon, disabled background, disabled content, disabled leading icon, default mask), the
// colours packed; a set mask bit keeps the library's default for that colour.
@file:JvmName("ChipColorsOf")
@file:OptIn(ExperimentalMaterialApi::class)
package i0

import androidx.compose.material.ChipColors
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun a(
    defaults: ChipDefaults,
    backgroundColor: Long,
    contentColor: Long,
    leadingIconContentColor: Long,
    disabledBackgroundColor: Long,
    disabledContentColor: Long,
    disabledLeadingIconContentColor: Long,
    mask: Int,
): ChipColors {
    val base = defaults.chipColors()
    fun pick(bit: Int, given: Long, fallback: Color) = if (mask and bit != 0) fallback else Color(given.toULong())
    return defaults.chipColors(
        backgroundColor = pick(1, backgroundColor, base.backgroundColor(true).value),
        contentColor = pick(2, contentColor, base.contentColor(true).value),
        leadingIconContentColor = pick(4, leadingIconContentColor, base.leadingIconContentColor(true).value),
        disabledBackgroundColor = pick(8, disabledBackgroundColor, base.backgroundColor(false).value),
        disabledContentColor = pick(16, disabledContentColor, base.contentColor(false).value),
        disabledLeadingIconContentColor = pick(32, disabledLeadingIconContentColor, base.leadingIconContentColor(false).value),
    )
}
