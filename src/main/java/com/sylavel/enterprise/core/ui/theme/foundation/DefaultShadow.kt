/*
 * Builds the default light and dark Shadow sets from a Palette: both public functions pass a
 * ShadowMode to shadow, which asks one private builder per level (low, medium, high) for a
 * ShadowToken. Per level the two modes share offsets and blur radii and differ only in color,
 * palette.blackTint20 for LIGHT and palette.blackTint10 for DARK. Nothing is cached; each call
 * builds new objects.
 */
package com.sylavel.enterprise.core.ui.theme.foundation

import androidx.compose.ui.unit.dp

import com.sylavel.enterprise.core.ui.theme.foundation.shadow.Shadow
import com.sylavel.enterprise.core.ui.theme.foundation.shadow.ShadowLayer
import com.sylavel.enterprise.core.ui.theme.foundation.shadow.ShadowLayerSet
import com.sylavel.enterprise.core.ui.theme.foundation.shadow.ShadowMode
import com.sylavel.enterprise.core.ui.theme.primitive.palette.Palette
import com.sylavel.enterprise.core.ui.theme.primitive.palette.defaultPalette
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.ShadowToken

/**
 * Falls back to defaultPalette when no palette is passed; a custom palette changes only the layer
 * colors, not the geometry.
 */
fun defaultDarkShadow(palette: Palette = defaultPalette): Shadow {
    return shadow(ShadowMode.DARK, palette)
}

fun defaultLightShadow(palette: Palette = defaultPalette): Shadow {
    return shadow(ShadowMode.LIGHT, palette)
}

/**
 * The high level is the only one with two layers: a wide 12dp blur and a tight 4dp blur, both
 * offset 4dp down, kept in this list order.
 */
private fun highShadow(mode: ShadowMode, palette: Palette): ShadowToken {
    val layers: ShadowLayerSet = when (mode) {
        ShadowMode.LIGHT -> ShadowLayerSet(
            layers = listOf(
                ShadowLayer(
                    y = 4.dp,
                    blurRadius = 12.dp,
                    color = palette.blackTint20,
                ),
                ShadowLayer(
                    y = 4.dp,
                    blurRadius = 4.dp,
                    color = palette.blackTint20,
                ),
            ),
        )

        ShadowMode.DARK -> ShadowLayerSet(
            layers = listOf(
                ShadowLayer(
                    y = 4.dp,
                    blurRadius = 12.dp,
                    color = palette.blackTint10,
                ),
                ShadowLayer(
                    y = 4.dp,
                    blurRadius = 4.dp,
                    color = palette.blackTint10,
                ),
            ),
        )
    }

    // The namespace string names the level only and is the same in both modes, so the mode shows
    // up only in the layer colors.
    return ShadowToken(
        namespace = "shadow.high",
        value = layers,
    )
}

/**
 * A single layer offset 2dp with a 4dp blur, the smallest of the three levels.
 */
private fun lowShadow(mode: ShadowMode, palette: Palette): ShadowToken {
    val layers: ShadowLayerSet = when (mode) {
        ShadowMode.LIGHT -> ShadowLayerSet(
            layers = listOf(
                ShadowLayer(
                    y = 2.dp,
                    blurRadius = 4.dp,
                    color = palette.blackTint20,
                ),
            ),
        )
        ShadowMode.DARK -> ShadowLayerSet(
            layers = listOf(
                ShadowLayer(
                    y = 2.dp,
                    blurRadius = 4.dp,
                    color = palette.blackTint10,
                ),
            ),
        )
    }

    return ShadowToken(
        namespace = "shadow.low",
        value = layers,
    )
}

/**
 * A single layer between low and high: 3dp offset with an 8dp blur.
 */
private fun mediumShadow(mode: ShadowMode, palette: Palette): ShadowToken {
    val layers: ShadowLayerSet = when (mode) {
        ShadowMode.LIGHT -> ShadowLayerSet(
            layers = listOf(
                ShadowLayer(
                    y = 3.dp,
                    blurRadius = 8.dp,
                    color = palette.blackTint20,
                ),
            ),
        )
        ShadowMode.DARK -> ShadowLayerSet(
            layers = listOf(
                ShadowLayer(
                    y = 3.dp,
                    blurRadius = 8.dp,
                    color = palette.blackTint10,
                ),
            ),
        )
    }

    return ShadowToken(
        namespace = "shadow.medium",
        value = layers,
    )
}

/**
 * Every level is built from the same mode and palette, so one Shadow never mixes light and dark
 * colors.
 */
private fun shadow(mode: ShadowMode, palette: Palette): Shadow {
    return Shadow(
        low = lowShadow(mode, palette),
        medium = mediumShadow(mode, palette),
        high = highShadow(mode, palette),
    )
}
