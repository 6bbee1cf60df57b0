// Stands for androidx.compose.material3's drop-down menu under its renamed name (o0.d_2): a = DropdownMenu
// (expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
// shadowElevation, border, content) and b = DropdownMenuItem (text, onClick, modifier, leadingIcon, trailingIcon,
// enabled, colors, contentPadding, interactionSource), with the parameter lists of the decompiled calls
// (comments.ui.SortingDropDown). The menu content is a Java block taking the column scope as v.i_2.
@file:JvmName("d_2")
@file:Suppress("FunctionName")
package o0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import l1.packed

@Composable
fun a(
    expanded: Boolean,
    onDismissRequest: Function0<*>,
    modifier: Modifier? = null,
    offset: Long = 0L,
    scrollState: Any? = null,
    properties: Any? = null,
    shape: Any? = null,
    containerColor: Long = MenuDefaults.containerColor.packed,
    tonalElevation: Float = MenuDefaults.TonalElevation.value,
    shadowElevation: Float = MenuDefaults.ShadowElevation.value,
    border: Any? = null,
    content: Function3<*, *, *, *>,
) {
    val block = a1.composableOf<@Composable v.i_2.() -> Unit>(content)
    // The library takes a DpOffset, but this offset arrives as one Long: x is read from the high
    // 32 bits and y from the low 32, each as Float bits. A scrollState, properties or shape of
    // another type throws ClassCastException.
    DropdownMenu(
        expanded,
        { onDismissRequest.invoke() },
        modifier ?: Modifier,
        DpOffset(Float.fromBits((offset shr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
        scrollState as ScrollState? ?: rememberScrollState(),
        properties as PopupProperties? ?: PopupProperties(focusable = true),
        shape as Shape? ?: MenuDefaults.shape,
        Color(containerColor.toULong()),
        tonalElevation.dp,
        shadowElevation.dp,
        border as BorderStroke?,
    ) { v.ColumnScopeOf(this).block() }
}

@Composable
fun b(
    text: Function2<*, *, *>,
    onClick: Function0<*>,
    modifier: Modifier? = null,
    leadingIcon: Function2<*, *, *>? = null,
    trailingIcon: Function2<*, *, *>? = null,
    enabled: Boolean = true,
    colors: Any? = null,
    contentPadding: Any? = null,
    interactionSource: Any? = null,
) {
    val label = a1.composableOf<@Composable () -> Unit>(text)
    val leading = leadingIcon?.let { a1.composableOf<@Composable () -> Unit>(it) }
    val trailing = trailingIcon?.let { a1.composableOf<@Composable () -> Unit>(it) }
    // Unlike the library's typed parameters, a colors, contentPadding or interactionSource of
    // another type throws ClassCastException here.
    DropdownMenuItem(
        text = { label() },
        onClick = { onClick.invoke() },
        modifier = modifier ?: Modifier,
        leadingIcon = leading?.let { { it() } },
        trailingIcon = trailing?.let { { it() } },
        enabled = enabled,
        colors = colors as MenuItemColors? ?: MenuDefaults.itemColors(),
        contentPadding = contentPadding as PaddingValues? ?: MenuDefaults.DropdownMenuItemContentPadding,
        interactionSource = interactionSource as MutableInteractionSource?,
    )
}
