// Stands for androidx.compose.material3.ButtonKt under the renamed package o0: a = Button(...), c = OutlinedButton(...).
// Their content gets its RowScope as v.u0_2 (as o0.k_2's buttons).
@file:JvmName("ButtonKt")
package o0

import androidx.compose.material3.ButtonDefaults as RealButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
@Composable
fun a(
    onClick: Function0<*>,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    shape: Any? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: Any? = null,
    interactionSource: Any? = null,
    content: Function3<*, *, *, *>,
) {
    // A colors value that is not an o0.ButtonColors, including a library ButtonColors, is dropped
    // here for buttonColors(), unlike the library's Button, which uses the colours it is given.
    @Suppress("UNCHECKED_CAST")
    androidx.compose.material3.Button(
        onClick = { onClick.invoke() },
        modifier = modifier ?: Modifier,
        enabled = enabled,
        shape = shape as androidx.compose.ui.graphics.Shape? ?: RealButtonDefaults.shape,
        colors = (colors as? ButtonColors)?.real ?: RealButtonDefaults.buttonColors(),
        elevation = elevation as androidx.compose.material3.ButtonElevation? ?: RealButtonDefaults.buttonElevation(),
        border = border as androidx.compose.foundation.BorderStroke?,
        contentPadding = contentPadding as androidx.compose.foundation.layout.PaddingValues? ?: RealButtonDefaults.ContentPadding,
        interactionSource = interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?,
        content = { a1.composableOf<@Composable (Any?) -> Unit>(content)(v.u0_2.of(this)) },
    )
}

/** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
@Composable
fun c(
    onClick: Function0<*>,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    shape: Any? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: Any? = null,
    interactionSource: Any? = null,
    content: Function3<*, *, *, *>,
) {
    // Likewise, colors that are not an o0.ButtonColors fall back to outlinedButtonColors().
    @Suppress("UNCHECKED_CAST")
    androidx.compose.material3.OutlinedButton(
        onClick = { onClick.invoke() },
        modifier = modifier ?: Modifier,
        enabled = enabled,
        shape = shape as androidx.compose.ui.graphics.Shape? ?: RealButtonDefaults.outlinedShape,
        colors = (colors as? ButtonColors)?.real ?: RealButtonDefaults.outlinedButtonColors(),
        elevation = elevation as androidx.compose.material3.ButtonElevation?,
        border = border as androidx.compose.foundation.BorderStroke? ?: RealButtonDefaults.outlinedButtonBorder(enabled),
        contentPadding = contentPadding as androidx.compose.foundation.layout.PaddingValues? ?: RealButtonDefaults.ContentPadding,
        interactionSource = interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?,
        content = { a1.composableOf<@Composable (Any?) -> Unit>(content)(v.u0_2.of(this)) },
    )
}
