// Stands for androidx.compose.material3.IconButtonKt with the parameter list of the decompiled calls
// (onClick, modifier, enabled, colors, interactionSource, content), for files whose import points here.
@file:JvmName("IconButtonKt")
package o0

import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import s0.composable

@Composable
fun IconButton(
    onClick: Function0<*>,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
    content: Function2<*, *, *>,
) {
    androidx.compose.material3.IconButton(
        onClick = { onClick.invoke() },
        modifier = modifier ?: Modifier,
        enabled = enabled,
        colors = colors as androidx.compose.material3.IconButtonColors? ?: IconButtonDefaults.iconButtonColors(),
        interactionSource = interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?,
        content = content.composable(),
    )
}
