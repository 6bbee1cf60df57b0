// Stands for androidx.compose.material3's buttons under the renamed name o0.k_2: d = TextButton(onClick, modifier,
// enabled, shape, colors, elevation, border, contentPadding, interactionSource, content), calling the library's own;
// b = Button. Their content gets its RowScope as v.u0_2.
@file:JvmName("k_2")
package o0

import androidx.compose.material3.ButtonDefaults as RealButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun d(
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
    // Here and in b, a colors argument that is not this package's ButtonColors wrapper falls back
    // to the default button colours without notice, whereas the library's buttons use whatever
    // ButtonColors they are given.
    androidx.compose.material3.TextButton(
        onClick = { onClick.invoke() },
        modifier = modifier ?: Modifier,
        enabled = enabled,
        shape = shape as androidx.compose.ui.graphics.Shape? ?: RealButtonDefaults.textShape,
        colors = (colors as? ButtonColors)?.real ?: RealButtonDefaults.textButtonColors(),
        elevation = elevation as androidx.compose.material3.ButtonElevation?,
        border = border as androidx.compose.foundation.BorderStroke?,
        contentPadding = contentPadding as androidx.compose.foundation.layout.PaddingValues? ?: RealButtonDefaults.TextButtonContentPadding,
        interactionSource = interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?,
        content = { a1.composableOf<@Composable (Any?) -> Unit>(content)(v.u0_2.of(this)) },
    )
}

/** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
@Composable
fun b(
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
