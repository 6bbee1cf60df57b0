// Stands for androidx.compose.material3.RadioButtonKt under the renamed package o0: a = RadioButton(selected,
// onClick, modifier, enabled, colors, interactionSource).
@file:JvmName("RadioButtonKt")
package o0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Unlike the library's typed parameters, a colors or interactionSource of another type throws
 * ClassCastException here.
 */
@Composable
fun a(
    selected: Boolean,
    onClick: Function0<*>?,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
) {
    RadioButton(
        selected,
        onClick?.let { click -> { click.invoke(); Unit } },
        modifier ?: Modifier,
        enabled,
        colors as RadioButtonColors? ?: androidx.compose.material3.RadioButtonDefaults.colors(),
        interactionSource as MutableInteractionSource?,
    )
}
