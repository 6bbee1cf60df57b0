package com.sylavel.enterprise.core.ui.theme.foundation.gradient.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Gradient color sources.
 *
 * Use [Explicit] to build a gradient from any list of colors. For theme-based gradients,
 * use the [Theme.gradient] helpers: `Theme.gradient.light`, `Theme.gradient.medium`,
 * `Theme.gradient.heavy`, and `Theme.gradient.skeleton`.
 */
sealed class GradientColorSource {

    /** Explicit list of colors (e.g. from your own theme or design tokens). */
    data class Explicit(val colors: List<Color>) : GradientColorSource()

    /**
     * The when has to be exhaustive over the sealed subtypes, so adding a new source fails to
     * compile until it gets a branch here.
     */
    private val colors: List<Color>
        get() = when (this) {
            is Explicit -> this.colors
        }

    @Composable
    internal fun createBrush(style: GradientDirection): Brush {
        // The direction decides the brush shape. This class only supplies the colors.
        return style.createBrush(colors)
    }
}
