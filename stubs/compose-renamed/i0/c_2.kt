// Stands for androidx.compose.material's drop-down menu under its renamed name (i0.c_2): a = DropdownMenu
// (expanded, onDismissRequest, modifier, offset, scrollState, properties, content) and b = DropdownMenuItem
// (onClick, modifier, enabled, contentPadding, interactionSource, content), with the parameter lists of the
// decompiled calls; the content is the decompiled composable lambda (scope, composer, changed).
@file:JvmName("c_2")
@file:Suppress("UNCHECKED_CAST")
package i0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

@Composable
fun a(
    expanded: Boolean,
    onDismissRequest: Function0<*>,
    modifier: Modifier? = null,
    offset: Long = 0L,
    scrollState: Any? = null,
    properties: Any? = null,
    content: Function3<*, *, *, *>,
) {
    val block = a1.composableOf<@Composable (Any?) -> Unit>(content)
    DropdownMenu(
        expanded,
        { onDismissRequest.invoke() },
        modifier ?: Modifier,
        if (offset == 0L) DpOffset(0.dp, 0.dp) else DpOffset(
            Float.fromBits((offset shr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp
        ),
        scrollState as ScrollState? ?: rememberScrollState(),
        properties as PopupProperties? ?: PopupProperties(focusable = true),
    ) { block(this) }
}

@Composable
fun b(
    onClick: Function0<*>,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    contentPadding: Any? = null,
    interactionSource: Any? = null,
    content: Function3<*, *, *, *>,
) {
    val block = a1.composableOf<@Composable (Any?) -> Unit>(content)
    DropdownMenuItem(
        { onClick.invoke() },
        modifier ?: Modifier,
        enabled,
        contentPadding as PaddingValues? ?: MenuDefaults.DropdownMenuItemContentPadding,
        interactionSource as MutableInteractionSource? ?: remember { MutableInteractionSource() },
    ) { block(this) }
}
