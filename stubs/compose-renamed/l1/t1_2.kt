// Stands for androidx.compose.ui.graphics.ColorFilter under the renamed name l1.t1_2: its companion (b, of type
// a_2) with b = tint$default(companion, packed colour, blend mode, mask, marker); bit 1 of mask keeps SrcIn.
@file:Suppress("ClassName")
package l1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color as RealColor
import androidx.compose.ui.graphics.ColorFilter

class t1_2(@JvmField val real: ColorFilter) {
    class a_2 internal constructor() {
        companion object {
            @JvmStatic
            fun b(companion: a_2, color: Long, blendMode: Int, mask: Int, marker: Any?): ColorFilter {
                val mode = if (mask and 2 != 0) BlendMode.SrcIn else modes[blendMode]
                return ColorFilter.tint(RealColor(color.toULong()), mode)
            }
        }
    }

    companion object {
        @JvmField val b: a_2 = a_2()

        /** The blend modes by their packed value. */
        private val modes = with(BlendMode) {
            listOf(Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate,
                Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion,
                Multiply, Hue, Saturation, Color, Luminosity)
        }
    }
}
