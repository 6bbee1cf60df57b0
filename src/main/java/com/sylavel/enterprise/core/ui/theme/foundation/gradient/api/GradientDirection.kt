/*
 * Sorts gradient shapes into vertical, horizontal, diagonal and radial kinds, and each object's
 * createBrush turns a colour list into a Compose Brush. The reversed directions reuse the forward
 * brush and reverse the colour list instead of changing its geometry.
 */
package com.sylavel.enterprise.core.ui.theme.foundation.gradient.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The shape and direction of a gradient; each turns the colour source's colours into a brush.
 */
sealed class GradientDirection {
    /**
     * Internal, so code outside this module can pick a direction but cannot build its brush.
     */
    @Composable
    internal abstract fun createBrush(colors: List<Color>): Brush

    sealed class Vertical : GradientDirection() {
        object TopToBottom : Vertical() {
            @Composable
            override fun createBrush(colors: List<Color>): Brush = Brush.verticalGradient(colors)
        }
    }

    sealed class Horizontal : GradientDirection() {
        object StartToEnd : Horizontal() {
            @Composable
            override fun createBrush(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
        }
    }

    sealed class Diagonal : GradientDirection() {
        object TopStartToBottomEnd : Diagonal() {
            @Composable
            override fun createBrush(colors: List<Color>): Brush = createDiagonalBrush(colors)
        }

        /**
         * Reverses the colours before the same diagonal brush is built; for example, [a, b] is
         * drawn as [b, a].
         */
        object BottomEndToTopStart : Diagonal() {
            @Composable
            override fun createBrush(colors: List<Color>): Brush = createDiagonalBrush(colors.reversed())
        }
    }

    sealed class Radial : GradientDirection() {
        object CenterToEdge : Radial() {
            @Composable
            override fun createBrush(colors: List<Color>): Brush = Brush.radialGradient(colors)
        }

        /**
         * Reversing the list puts the last colour at the centre, so the first colour ends up at
         * the edge.
         */
        object EdgeToCenter : Radial() {
            @Composable
            override fun createBrush(colors: List<Color>): Brush = Brush.radialGradient(colors.reversed())
        }
    }
}
