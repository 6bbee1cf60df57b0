package com.sylavel.enterprise.core.ui.theme.foundation.gradient.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush

/**
 * [Gradient Config]
 * This class provides configuration for gradient styling, including
 * color source and direction.
 */
data class GradientConfig(
    val colorSource: GradientColorSource,
    val direction: GradientDirection,
) {
    /**
     * [brush] creates a [Brush] based on the configured [GradientColorSource] and [GradientDirection].
     */
    @Composable
    fun brush(): Brush {
        // This must be called from composition because createBrush is composable. A new brush is
        // built on every call rather than kept in the config.
        return colorSource.createBrush(direction)
    }
}
