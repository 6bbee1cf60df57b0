// Stands for androidx.compose.ui.graphics.Brush under the renamed name l1.i1_2 (the recipe notes' fade): its
// companion (b, of type a_2) with f = verticalGradient$default(companion, colours, startY, endY, tileMode, mask,
// marker), b the same for horizontalGradient$default; the colours come boxed (s1_2.k) or packed; mask bit 1: startY 0, bit 2: endY infinite, bit 3: Clamp.
@file:Suppress("ClassName")
package l1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as RealColor
import androidx.compose.ui.graphics.TileMode

class i1_2 private constructor() {
    class a_2 internal constructor() {
        companion object {
            @JvmStatic
            fun f(companion: a_2, colors: List<*>, startY: Float, endY: Float, tileMode: Int, mask: Int, marker: Any?): Brush =
                Brush.verticalGradient(
                    colors.map { it as? RealColor ?: RealColor((it as Long).toULong()) },
                    if (mask and 2 != 0) 0f else startY,
                    if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
                    if (mask and 8 != 0) TileMode.Clamp else modes[tileMode],
                )

            /** horizontalGradient$default(companion, colours, startX, endX, tileMode, mask, marker) (the sport icons' border) */
            @JvmStatic
            fun b(companion: a_2, colors: List<*>, startX: Float, endX: Float, tileMode: Int, mask: Int, marker: Any?): Brush =
                Brush.horizontalGradient(
                    colors.map { it as? RealColor ?: RealColor((it as Long).toULong()) },
                    if (mask and 2 != 0) 0f else startX,
                    if (mask and 4 != 0) Float.POSITIVE_INFINITY else endX,
                    if (mask and 8 != 0) TileMode.Clamp else modes[tileMode],
                )

            /**
             * linearGradient$default(companion, colours, start, end, tileMode, mask, marker) (the key highlights
             * heading's background); start and end are packed Offsets; mask bit 1: start Zero, bit 2: end Infinite, bit 3: Clamp.
             */
            @JvmStatic
            fun d(companion: a_2, colors: List<*>, start: Long, end: Long, tileMode: Int, mask: Int, marker: Any?): Brush =
                Brush.linearGradient(
                    colors.map { it as? RealColor ?: RealColor((it as Long).toULong()) },
                    if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())),
                    if (mask and 4 != 0) Offset.Infinite else Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())),
                    if (mask and 8 != 0) TileMode.Clamp else modes[tileMode],
                )

            private val modes = listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal)
        }
    }

    companion object {
        @JvmField val b: a_2 = a_2()
    }
}
