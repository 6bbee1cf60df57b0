// Stands for android.graphics.Paint.setShadowLayer on the paint that Compose's Paint.asFrameworkPaint() returns:
// on the desktop Compose that this build draws with, that paint is Skia's. As on Android, what the paint draws casts
// a blurred shadow in the shadow colour, offset by (dx, dy), beneath the shape in the paint's own colour (so a
// transparent paint draws only the shadow); the blur radius becomes a sigma as Android converts it. Set the paint's
// colour before the shadow layer.
package androidx.compose.ui.graphics

import org.jetbrains.skia.BlendMode
import org.jetbrains.skia.ColorFilter
import org.jetbrains.skia.FilterTileMode
import org.jetbrains.skia.ImageFilter

fun org.jetbrains.skia.Paint.setShadowLayer(radius: Float, dx: Float, dy: Float, shadowColor: Int) {
    val sigma = if (radius > 0f) 0.57735f * radius + 0.5f else 0f
    val own = color
    color = shadowColor or (0xFF shl 24) // full coverage: each layer below takes its own colour
    val shadow = ImageFilter.makeColorFilter(ColorFilter.makeBlend(shadowColor, BlendMode.SRC_IN), null, null)
    imageFilter = ImageFilter.makeMerge(
        arrayOf(
            ImageFilter.makeOffset(dx, dy, ImageFilter.makeBlur(sigma, sigma, FilterTileMode.DECAL, shadow, null), null),
            ImageFilter.makeColorFilter(ColorFilter.makeBlend(own, BlendMode.SRC_IN), null, null),
        ),
        null,
    )
}
