// Stands for androidx.compose.material3.IconButtonKt under the renamed name o0.p0_2: a = IconButton(onClick,
// modifier, enabled, colors, interactionSource, content), calling the library's own.
@file:JvmName("p0_2")
package o0

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun a(
    onClick: Function0<*>,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
    content: Function2<*, *, *>,
) {
    val c = colors as androidx.compose.material3.IconButtonColors?
    androidx.compose.material3.IconButton(
        onClick = { onClick.invoke() },
        modifier = modifier ?: Modifier,
        enabled = enabled,
        colors = c ?: androidx.compose.material3.IconButtonDefaults.iconButtonColors(),
        interactionSource = interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?,
        content = a1.composableOf<@Composable () -> Unit>(content),
    )
}
