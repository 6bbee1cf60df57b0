// Stands for androidx.compose.material.IconButtonKt under its renamed name (i0.d1_2): a = IconButton(onClick,
// modifier, enabled, interactionSource, content), the content a block written in Java.
@file:JvmName("d1_2")
package i0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import s0.composable

@Composable
fun a(
    onClick: Function0<Unit>,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    content: Function2<*, *, *>,
) {
    androidx.compose.material.IconButton(
        onClick, modifier ?: Modifier, enabled, interactionSource ?: remember { MutableInteractionSource() }, content.composable()
    )
}
