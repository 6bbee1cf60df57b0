// Stand for androidx.compose.ui.graphics' BlendMode, CompositingStrategy and GraphicsLayerModifierKt, for Java
// files that name them (their import points here): the value classes travel as Ints (BlendMode as its index in
// `blendModes`, the library's order), and graphicsLayer takes the decompiled argument list with its default mask.
@file:Suppress("FunctionName")
package compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode as RealBlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy as RealCompositingStrategy
import androidx.compose.ui.graphics.DefaultCameraDistance
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer

/** The blend modes by their packed value. */
val blendModes: List<RealBlendMode> = with(RealBlendMode) {
    listOf(Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate,
        Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion,
        Multiply, Hue, Saturation, Color, Luminosity)
}

class BlendMode private constructor() {
    class a_2 internal constructor() {
        fun getSrcOver(): Int = blendModes.indexOf(RealBlendMode.SrcOver)
        fun getDstIn(): Int = blendModes.indexOf(RealBlendMode.DstIn)
    }

    companion object {
        @JvmField val Companion = a_2()
    }
}

class CompositingStrategy private constructor() {
    class a_2 internal constructor() {
        fun getAuto(): Int = 0
        fun getOffscreen(): Int = 1
        fun getModulateAlpha(): Int = 2
    }

    companion object {
        @JvmField val Companion = a_2()
        internal fun of(value: Int): RealCompositingStrategy = when (value) {
            1 -> RealCompositingStrategy.Offscreen
            // Any value other than 1 or 2 (say 7) becomes Auto here, whereas the library's
            // CompositingStrategy is a value class that keeps whatever Int it wraps.
            2 -> RealCompositingStrategy.ModulateAlpha
            else -> RealCompositingStrategy.Auto
        }
    }
}

object GraphicsLayerModifierKt {
    /** graphicsLayer-Ap8cVGQ$default: each set bit of mask leaves that argument at its default. */
    @JvmStatic fun graphicsLayer(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shadowElevation: Float, rotationX: Float, rotationY: Float, rotationZ: Float, cameraDistance: Float,
        transformOrigin: Long, shape: Shape?, clip: Boolean, renderEffect: RenderEffect?, ambientShadowColor: Long,
        spotShadowColor: Long, compositingStrategy: Int, mask: Int, marker: Any?,
    ): Modifier {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        // A null shape with bit 11 clear falls back to RectangleShape in this stub, while the
        // library's graphicsLayer takes only a non-null Shape.
        return modifier.graphicsLayer(
            scaleX = if (given(0)) scaleX else 1f,
            scaleY = if (given(1)) scaleY else 1f,
            alpha = if (given(2)) alpha else 1f,
            translationX = if (given(3)) translationX else 0f,
            translationY = if (given(4)) translationY else 0f,
            shadowElevation = if (given(5)) shadowElevation else 0f,
            rotationX = if (given(6)) rotationX else 0f,
            rotationY = if (given(7)) rotationY else 0f,
            rotationZ = if (given(8)) rotationZ else 0f,
            cameraDistance = if (given(9)) cameraDistance else DefaultCameraDistance,
            transformOrigin = if (given(10)) TransformOrigin(Float.fromBits((transformOrigin shr 32).toInt()), Float.fromBits(transformOrigin.toInt())) else TransformOrigin.Center,
            shape = if (given(11) && shape != null) shape else RectangleShape,
            clip = if (given(12)) clip else false,
            renderEffect = if (given(13)) renderEffect else null,
            ambientShadowColor = if (given(14)) Color(ambientShadowColor.toULong()) else DefaultShadowColor,
            spotShadowColor = if (given(15)) Color(spotShadowColor.toULong()) else DefaultShadowColor,
            compositingStrategy = if (given(16)) CompositingStrategy.of(compositingStrategy) else RealCompositingStrategy.Auto,
        )
    }
}
