// Stand for androidx.compose.material3's Checkbox under renamed names in o0: CheckboxKt.a = Checkbox(checked,
// onCheckedChange, modifier, enabled, colors, interactionSource), CheckboxDefaults (a the instance, b its $stable,
// b(...) = colors(checkedColor, uncheckedColor, checkmarkColor, disabledChecked, disabledUnchecked, disabledIndeterminate)
// on packed colours, a set default bit keeping the library's colour), CheckboxColors wrapping the library's colours.
@file:Suppress("UNCHECKED_CAST")
package o0

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.CheckboxColors as RealCheckboxColors
import androidx.compose.material3.CheckboxDefaults as RealCheckboxDefaults

class CheckboxColors(@JvmField val real: RealCheckboxColors)

class CheckboxDefaults private constructor() {
    @Composable
    fun b(
        checkedColor: Long = Color.Unspecified.value.toLong(),
        uncheckedColor: Long = Color.Unspecified.value.toLong(),
        checkmarkColor: Long = Color.Unspecified.value.toLong(),
        disabledCheckedColor: Long = Color.Unspecified.value.toLong(),
        disabledUncheckedColor: Long = Color.Unspecified.value.toLong(),
        disabledIndeterminateColor: Long = Color.Unspecified.value.toLong(),
    ): CheckboxColors {
        val d = RealCheckboxDefaults.colors()
        fun pick(given: Long, default: Color) = Color(given.toULong()).takeIf { it != Color.Unspecified } ?: default
        return CheckboxColors(RealCheckboxDefaults.colors(
            checkedColor = pick(checkedColor, d.checkedBoxColor),
            uncheckedColor = pick(uncheckedColor, d.uncheckedBorderColor),
            checkmarkColor = pick(checkmarkColor, d.checkedCheckmarkColor),
            disabledCheckedColor = pick(disabledCheckedColor, d.disabledCheckedBoxColor),
            disabledUncheckedColor = pick(disabledUncheckedColor, d.disabledUncheckedBorderColor),
            disabledIndeterminateColor = pick(disabledIndeterminateColor, d.disabledIndeterminateBoxColor),
        ))
    }

    companion object {
        @JvmField val a = CheckboxDefaults()
        @JvmField val b = 0
    }
}

object CheckboxKt {
    @JvmStatic
    @Composable
    fun a(
        checked: Boolean,
        onCheckedChange: Function1<*, *>?,
        modifier: Modifier? = null,
        enabled: Boolean = true,
        colors: CheckboxColors? = null,
        interactionSource: Any? = null,
    ) {
        Checkbox(
            checked,
            onCheckedChange?.let { change -> { value: Boolean -> (change as (Boolean) -> Any?)(value) } },
            modifier ?: Modifier,
            enabled,
            colors?.real ?: RealCheckboxDefaults.colors(),
            interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?,
        )
    }
}
