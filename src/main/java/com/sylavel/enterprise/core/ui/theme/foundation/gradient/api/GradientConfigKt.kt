@file:JvmName("GradientConfigKt")

package com.sylavel.enterprise.core.ui.theme.foundation.gradient.api

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.sylavel.enterprise.core.ui.theme.theme.Theme

/**
 * [CustomBox] is a composable function that displays a [Box] with
 * a defined size and background brush based on the provided [GradientConfig].
 *
 * [config] The configuration for the gradient, including color source and direction.
 */
@Composable
private fun CustomBox(config: GradientConfig) {
    // The brush is resolved during composition, before the Box that paints it.
    val brush = config.brush()
    // The fixed square size gives every preview the same area, so the gradients can be compared
    // side by side.
    Box(
        Modifier
            .size(GradientConstants.GRADIENT_ROW_SIZE)
            .background(brush),
    )
}

@Composable
internal fun createDiagonalBrush(colors: List<Color>): Brush {
    // Default brush, replaced below with the diagonal one
    var brush: Brush = Brush.linearGradient(colors)
    // An infinite end offset resolves to the far corner of the drawn area when the brush is
    // applied, so no layout or constraints are needed here.
    // The end point is the far corner in pixels. For example, a 300x200 area gives an
    // end of (300f, 200f), running from the top-left corner.
    brush = Brush.linearGradient(
        colors,
        start = GradientConstants.DIAGONAL_START,
        end = Offset.Infinite,
    )
    return brush
}

/**
 * Each preview draws one theme gradient with one direction in the same fixed box through
 * CustomBox.
 */
@Preview(showBackground = true, name = "Gradient Light Preview")
@Composable
fun Gradient_Light_Preview() {
    CustomBox(
        GradientConfig(
            Theme.gradient.light,
            GradientDirection.Vertical.TopToBottom,
        ),
    )
}

@Preview(showBackground = true, name = "Gradient Medium Preview")
@Composable
fun Gradient_Medium_Preview() {
    CustomBox(
        GradientConfig(
            Theme.gradient.medium,
            GradientDirection.Vertical.TopToBottom,
        ),
    )
}

@Preview(showBackground = true, name = "Gradient Heavy Preview")
@Composable
fun Gradient_Heavy_Preview() {
    CustomBox(
        GradientConfig(
            Theme.gradient.heavy,
            GradientDirection.Vertical.TopToBottom,
        ),
    )
}

@Preview(showBackground = true, name = "Gradient Heavy Preview: Horizontal StartToEnd")
@Composable
fun Gradient_Skeleton_Preview() {
    CustomBox(
        GradientConfig(
            Theme.gradient.skeleton,
            GradientDirection.Horizontal.StartToEnd,
        ),
    )
}

@Preview(showBackground = true, name = "Gradient Heavy Preview: Diagonal BottomEndToTopStart")
@Composable
fun Gradient_Diagonal_BottomEndToTopStart_Preview() {
    CustomBox(
        GradientConfig(
            Theme.gradient.heavy,
            GradientDirection.Diagonal.BottomEndToTopStart,
        ),
    )
}

@Preview(showBackground = true, name = "Gradient Heavy Preview: Diagonal TopStartToBottomEnd")
@Composable
fun Gradient_Diagonal_TopStartToBottomEnd_Preview() {
    CustomBox(
        GradientConfig(
            Theme.gradient.heavy,
            GradientDirection.Diagonal.TopStartToBottomEnd,
        ),
    )
}

@Preview(showBackground = true, name = "Gradient Heavy Preview: Radial CenterToEdge")
@Composable
fun Gradient_Radial_CenterToEdge_Preview() {
    CustomBox(
        GradientConfig(
            Theme.gradient.heavy,
            GradientDirection.Radial.CenterToEdge,
        ),
    )
}

@Preview(showBackground = true, name = "Gradient Heavy Preview: Radial EdgeToCenter")
@Composable
fun Gradient_Radial_EdgeToCenter_Preview() {
    CustomBox(
        GradientConfig(
            Theme.gradient.heavy,
            GradientDirection.Radial.EdgeToCenter,
        ),
    )
}
