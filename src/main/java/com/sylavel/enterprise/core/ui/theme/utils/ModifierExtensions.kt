// Android's Compose Paint.asFrameworkPaint() (the framework paint): the desktop Compose that this build uses marks it
// deprecated at error level for its Skia paint, which it returns all the same.
@file:Suppress("DEPRECATION_ERROR")

package com.sylavel.enterprise.core.ui.theme.utils

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.setShadowLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sylavel.enterprise.core.ui.theme.config.border.BorderConfig
import com.sylavel.enterprise.core.ui.theme.config.border.BorderRadiusConfig
import com.sylavel.enterprise.core.ui.theme.config.border.BorderWidthConfig
import com.sylavel.enterprise.core.ui.theme.config.padding.PaddingConfig
import com.sylavel.enterprise.core.ui.theme.foundation.shadow.ShadowLayerSet
import com.sylavel.enterprise.core.ui.theme.theme.Theme
import kotlin.math.max

@Composable
fun Modifier.border(
    config: BorderConfig
): Modifier {
    val borderRadius = config.borderRadius
    val borderWidth = config.borderWidth
    val borderColor = config.borderColor

    // A missing radius config or a missing corner gives 0.dp, which is a square corner at that
    // position.
    val tl = borderRadius?.topLeft?.dp ?: 0.dp
    val tr = borderRadius?.topRight?.dp ?: 0.dp
    val br = borderRadius?.bottomRight?.dp ?: 0.dp
    val bl = borderRadius?.bottomLeft?.dp ?: 0.dp

    val top = borderWidth?.top?.dp ?: 0.dp
    val bottom = borderWidth?.bottom?.dp ?: 0.dp
    // Left and right are fed in as start and end, but drawBorder uses them as fixed left and right
    // pixel offsets. The border therefore does not mirror in right-to-left layouts, unlike
    // clipFromConfig and paddingFromConfig.
    val start = borderWidth?.left?.dp ?: 0.dp
    val end = borderWidth?.right?.dp ?: 0.dp

    // With no color the ring is still built and filled, but it is transparent and so invisible.
    val strokeColor = borderColor?.color ?: Color.Transparent

    // The border is drawn after the children, so it paints over any content that reaches the
    // edges. It is not inset, and layout size and padding are unchanged.
    return this.then(
        Modifier.drawWithContent {
            drawContent() // Draw child first
            // Draw custom border on top
            drawBorder(top, bottom, start, end, strokeColor, tl, tr, br, bl)
        }
    )
}

/**
 * Only sub-configs that are entirely null are replaced with Theme defaults. Inside a supplied
 * radius or width config, null corners or sides still become zero in border.
 */
@Composable
fun Modifier.borderFromConfig(
    config: BorderConfig
): Modifier{

    val defaultBorderRadius = Theme.borderRadius.default
    val defaultBorderWidth = Theme.borderWidth.borderWidth10
    val defaultBorderColor = Theme.colorTokens.border.default

    val borderRadiusConfig = config.borderRadius ?: BorderRadiusConfig(defaultBorderRadius)
    val borderWidthConfig = config.borderWidth ?: BorderWidthConfig(defaultBorderWidth)
    val borderColorConfig = config.borderColor ?: defaultBorderColor


    return this.border(
        BorderConfig(
            borderRadius = borderRadiusConfig,
            borderColor = borderColorConfig,
            borderWidth = borderWidthConfig
        )
    )
}

/**
 * Left and right map to topStart/topEnd and bottomStart/bottomEnd. RoundedCornerShape mirrors
 * these in right-to-left layouts, so there the "left" radius lands on the right corners.
 */
@Composable
fun Modifier.clipFromConfig(radiusConfig: BorderRadiusConfig): Modifier {

    val topLeft = radiusConfig.topLeft?.dp ?: 0.dp
    val topRight = radiusConfig.topRight?.dp ?: 0.dp
    val bottomRight = radiusConfig.bottomRight?.dp ?: 0.dp
    val bottomLeft = radiusConfig.bottomLeft?.dp ?: 0.dp

    return this.then(
        Modifier.clip(
            RoundedCornerShape(
                topStart = topLeft,
                topEnd = topRight,
                bottomEnd = bottomRight,
                bottomStart = bottomLeft
            )
        )
    )
}

@Composable
fun Modifier.customShadow(shadowLayerSet: ShadowLayerSet): Modifier {
    // Every layer is drawn behind the content in list order, so later layers paint over earlier
    // ones.
    return this.then(Modifier.drawBehind {
        shadowLayerSet.layers.forEach { layer ->
            drawIntoCanvas { canvas ->
                val paint = Paint().apply {
                    asFrameworkPaint().apply {
                        // The rectangle's own fill is transparent, so only the shadow that
                        // setShadowLayer casts from it becomes visible.
                        color = android.graphics.Color.TRANSPARENT
                        setShadowLayer(
                            layer.blurRadius.toPx(),
                            layer.x.toPx(),
                            layer.y.toPx(),
                            layer.color.value.toArgb()
                        )
                    }
                }
                // The rectangle always has square corners and fills the full bounds, whatever clip
                // or shape the content has.
                canvas.drawRect(
                    Rect(0f, 0f, size.width, size.height), paint
                )
            }
        }
    })
}

@Composable
fun Modifier.hollowShadow(
    shadowLayerSet: ShadowLayerSet,
    cornerRadius: Dp
): Modifier {
    // The corner radius is converted to pixels at composition time using LocalDensity. The layer
    // offsets and blur are converted later inside the draw scope.
    val cornerPx = with(LocalDensity.current) {
        cornerRadius.toPx()
    }

    return this.then(
        Modifier.drawBehind {
            drawIntoCanvas { canvas ->
                val cornerRadius = CornerRadius(cornerPx)
                // One rounded outline is built per draw pass and shared by every layer as both the
                // clip shape and the drawn shape.
                val dropShadowOuterPath = Path().apply {
                    addRoundRect(
                        RoundRect(
                            0f,
                            0f,
                            size.width,
                            size.height,
                            cornerRadius = cornerRadius
                        )
                    )
                }

                shadowLayerSet.layers.forEach { layer ->
                    val paint = Paint().apply {
                        asFrameworkPaint().apply {
                            isAntiAlias = true
                            color = android.graphics.Color.TRANSPARENT
                            setShadowLayer(
                                layer.blurRadius.toPx(),
                                layer.x.toPx(),
                                layer.y.toPx(),
                                layer.color.value.toArgb()
                            )
                        }
                    }

                    // Save and restore keep each layer's clip from stacking onto the next layer or
                    // leaking into later drawing.
                    canvas.save()

                    // The Difference clip removes the inside of the rounded rect, so the shadow
                    // shows only outside the bounds. A translucent child therefore reveals no
                    // shadow behind it.
                    canvas.clipPath(dropShadowOuterPath, ClipOp.Difference)
                    canvas.drawPath(dropShadowOuterPath, paint)
                    canvas.restore()
                }
            }
        }
    )
}

@Composable
fun Modifier.paddingFromConfig(paddingConfig: PaddingConfig): Modifier {
    // Left and right become start and end, so horizontal padding mirrors in right-to-left layouts.
    // Missing sides default to zero.
    val start = paddingConfig.left?.dp ?: 0.dp
    val top = paddingConfig.top?.dp ?: 0.dp
    val end = paddingConfig.right?.dp ?: 0.dp
    val bottom = paddingConfig.bottom?.dp ?: 0.dp

    return this.then(
        Modifier.padding(
            start = start,
            top = top,
            end = end,
            bottom = bottom
        )
    )
}

/**
 * Draws a rounded border with clean outer & inner corners.
 */
private fun ContentDrawScope.drawBorder(
    stTop: Dp,
    stBottom: Dp,
    stStart: Dp,
    stEnd: Dp,
    color: Color,
    tl: Dp,
    tr: Dp,
    br: Dp,
    bl: Dp,
) {
    // Border widths (in px)
    val t = stTop.toPx()
    val b = stBottom.toPx()
    val s = stStart.toPx()
    val e = stEnd.toPx()

    // Width and height are the full draw area. The ring is fitted to exactly these bounds.
    val w = size.width
    val h = size.height
    // Outer corner radii (in px)
    val rtl = tl.toPx()
    val rtr = tr.toPx()
    val rbl = bl.toPx()
    val rbr = br.toPx()

    // Outer rounded rect covering the whole area
    val outerRect = RoundRect(
        left = 0f,
        top = 0f,
        right = w,
        bottom = h,
        topLeftCornerRadius = CornerRadius(rtl),
        topRightCornerRadius = CornerRadius(rtr),
        bottomRightCornerRadius = CornerRadius(rbr),
        bottomLeftCornerRadius = CornerRadius(rbl)
    )

    // Inner corner radii shrink by the average of the adjacent border widths
    val itl = max(0f, rtl - (s + t) / 2f)
    // For example, an outer radius of 12px with a right width of 4px and a top width of 2px gives
    // an inner radius of 12 - (4 + 2) / 2 = 9px. A border wider than the radius clamps to 0, which
    // gives a square inner corner.
    val itr = max(0f, rtr - (e + t) / 2f)
    val ibl = max(0f, rbl - (s + b) / 2f)
    val ibr = max(0f, rbr - (e + b) / 2f)

    // Inner rounded rect inset by the border widths
    val innerRect = RoundRect(
        left = s,
        top = t,
        right = w - e,
        bottom = h - b,
        topLeftCornerRadius = CornerRadius(itl),
        topRightCornerRadius = CornerRadius(itr),
        bottomRightCornerRadius = CornerRadius(ibr),
        bottomLeftCornerRadius = CornerRadius(ibl)
    )

    // Combine outer and inner rect using EvenOdd to create the ring
    val borderPath = Path().apply {
        // If all widths are zero, the inner rect matches the outer one exactly. Even-odd filling
        // then leaves nothing painted.
        addRoundRect(outerRect)
        addRoundRect(innerRect)
        fillType = PathFillType.EvenOdd
    }

    // The border is a filled area between the two outlines, not a stroke. That is why each side
    // and corner can differ independently.
    drawPath(path = borderPath, color = color)
}
