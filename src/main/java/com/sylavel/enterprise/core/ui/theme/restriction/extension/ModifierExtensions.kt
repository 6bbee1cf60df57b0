/*
 * Maps theme tokens and config objects onto Compose Modifier size, padding, background, clip and
 * height calls by unwrapping each token to the plain value the standard modifier takes. Every
 * helper returns a new chain built on the receiver, so the resulting padding, clipping and
 * constraints follow the order in which callers chain these helpers. Nullable config sides fall
 * back to 0.dp, while nullable tokens in the multi-side padding add nothing at all.
 */
package com.sylavel.enterprise.core.ui.theme.restriction.extension

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sylavel.enterprise.core.ui.theme.config.border.BorderRadiusConfig
import com.sylavel.enterprise.core.ui.theme.config.padding.PaddingConfig
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.ColorToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.icon.size.IconSizeToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.space.SpaceToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.size.SizingToken

fun Modifier.size(token: SizingToken): Modifier = this.size(token.value)

fun Modifier.height(token: SizingToken): Modifier = this.height(token.value)

fun Modifier.height(token: SpaceToken): Modifier = this.height(token.dp)

fun Modifier.padding(token: SpaceToken): Modifier = this.padding(all = token.value.value)

/**
 * Horizontal and vertical go into one padding modifier appended after the receiver, so both axes
 * are inset in a single step.
 */
fun Modifier.padding(vertical: SpaceToken, horizontal: SpaceToken): Modifier = then(
    Modifier.padding(
        horizontal = horizontal.value.value,
        vertical = vertical.value.value,
    ),
)

fun Modifier.size(token: IconSizeToken): Modifier = this.size(token.dp)

// Chains a padding only for each side that is given
fun Modifier.padding(
    vertical: SpaceToken? = null,
    horizontal: SpaceToken? = null,
    top: SpaceToken? = null,
    bottom: SpaceToken? = null,
    start: SpaceToken? = null,
    end: SpaceToken? = null,
): Modifier {
    // Each given side appends its own padding, and chained paddings add up: vertical 8dp plus top
    // 4dp gives 12dp on top.
    var modifier = this
    vertical?.let { modifier = modifier.then(Modifier.padding(vertical = it.value.value)) }
    horizontal?.let { modifier = modifier.then(Modifier.padding(horizontal = it.value.value)) }
    top?.let { modifier = modifier.then(Modifier.padding(top = it.value.value)) }
    bottom?.let { modifier = modifier.then(Modifier.padding(bottom = it.value.value)) }

    start?.let { modifier = modifier.then(Modifier.padding(start = it.value.value)) }
    // When end is null, the chain built so far is returned; with every argument null that is the
    // receiver unchanged.
    return end?.let { modifier.then(Modifier.padding(end = it.value.value)) } ?: modifier
}

/**
 * Left and right map to start and end, so in right-to-left layouts left lands on the right edge.
 */
fun Modifier.padding(paddingConfig: PaddingConfig): Modifier = this.padding(
    start = paddingConfig.left?.dp ?: 0.dp,
    top = paddingConfig.top?.dp ?: 0.dp,
    end = paddingConfig.right?.dp ?: 0.dp,
    bottom = paddingConfig.bottom?.dp ?: 0.dp,
)

/**
 * The shape defaults to a rectangle, so the color fills the full bounds unless a shape is passed.
 */
fun Modifier.background(color: ColorToken, shape: Shape = RectangleShape): Modifier =
    background(color.value.value, shape)

fun Modifier.clip(borderRadiusConfig: BorderRadiusConfig): Modifier {
    // Corners missing from the config stay square at 0.dp, and left corners map to start,
    // mirroring in right-to-left layouts.
    val shape = RoundedCornerShape(
        topStart = borderRadiusConfig.topLeft?.dp ?: 0.dp,
        topEnd = borderRadiusConfig.topRight?.dp ?: 0.dp,
        bottomEnd = borderRadiusConfig.bottomRight?.dp ?: 0.dp,
        bottomStart = borderRadiusConfig.bottomLeft?.dp ?: 0.dp,
    )
    return this.clip(shape)
}

/**
 * Without a fixed height the element fills the available height; heightIn then bounds it, and a
 * null bound becomes Unspecified, which leaves that side unconstrained.
 */
fun Modifier.height(cardHeight: Dp?, cardMinHeight: Dp?, cardMaxHeight: Dp?): Modifier = then(
    if (cardHeight == null) {
        Modifier.fillMaxHeight()
    } else {
        Modifier.height(cardHeight)
    }.then(
        Modifier.heightIn(
            min = cardMinHeight ?: Dp.Unspecified,
            max = cardMaxHeight ?: Dp.Unspecified,
        ),
    ),
)

/**
 * A null, zero or negative height leaves the receiver unchanged, so 0.dp means the content decides
 * the height.
 */
fun Modifier.optionalHeight(height: Dp?): Modifier = height?.takeIf { it > 0.dp }?.let { this.height(it) } ?: this

fun Modifier.width(token: SpaceToken): Modifier = this.width(token.value.value)
