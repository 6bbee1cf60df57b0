// Stand for androidx.compose.ui.graphics.Color (s1_2) and ColorKt (u1_2) under their renamed names.
// Colours travel as their packed Long value, as in the decompiled Java.
@file:Suppress("ClassName", "FunctionName")
package l1

import androidx.compose.ui.graphics.Color as RealColor
import androidx.compose.ui.graphics.toArgb

/** androidx.compose.ui.graphics.Color: the value-class members, on the packed value (l1.Color, l1.s1_2). */
open class Color protected constructor() {
    /** Color.Companion's colours: the renamed getters follow the alphabetical order of the names kept. */
    class a_2 {
        fun a(): Long = RealColor.Black.packed
        fun b(): Long = RealColor.Blue.packed
        fun c(): Long = RealColor.DarkGray.packed
        fun d(): Long = RealColor.Gray.packed
        fun e(): Long = RealColor.LightGray.packed
        fun f(): Long = RealColor.Red.packed
        fun g(): Long = RealColor.Transparent.packed
        fun h(): Long = RealColor.Unspecified.packed
        fun i(): Long = RealColor.White.packed
    }

    companion object {
        @JvmField val b = a_2()
        @JvmField val Companion = b

        /** equals-impl0 */
        @JvmStatic fun q(first: Long, second: Long): Boolean = first == second

        /** hashCode-impl */
        @JvmStatic fun w(color: Long): Int = RealColor(color.toULong()).hashCode()

        /** toString-impl */
        @JvmStatic fun x(color: Long): String = RealColor(color.toULong()).toString()

        /** box-impl */
        @JvmStatic fun k(color: Long): Any = RealColor(color.toULong())

        /** unbox-impl, on a boxed colour (a composable colour function's result) */
        @JvmStatic fun y(color: Any): Long = (color as RealColor).packed

        /** copy-wmQWz5c$default: a set bit in mask keeps that channel of the colour. */
        @JvmStatic fun o(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long {
            val c = RealColor(color.toULong())
            return c.copy(
                alpha = if (mask and 1 != 0) c.alpha else alpha,
                red = if (mask and 2 != 0) c.red else red,
                green = if (mask and 4 != 0) c.green else green,
                blue = if (mask and 8 != 0) c.blue else blue,
            ).packed
        }
    }
}

class s1_2 private constructor() : Color()

/** androidx.compose.ui.graphics.ColorKt */
object u1_2 {
    /** Color(Int) */
    @JvmStatic fun b(color: Int): Long = androidx.compose.ui.graphics.Color(color).packed

    /** Color(Long) */
    @JvmStatic fun d(color: Long): Long = androidx.compose.ui.graphics.Color(color).packed

    /** toArgb */
    @JvmStatic fun k(color: Long): Int = RealColor(color.toULong()).toArgb()
}

/** The packed Long of a colour, as Java code holds it. */
val RealColor.packed: Long get() = value.toLong()
