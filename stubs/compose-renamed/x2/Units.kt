// Stand for androidx.compose.ui.unit's value classes under the renamed package x2: Dp (x2.Dp, x2.h_2)
// travels as its Float, TextUnit (x2.TextUnit, x2.v_2) and TextUnitKt (x2.TextUnitKt, x2.w_2) as the
// packed Long, the way the decompiled Java holds them.
@file:Suppress("ClassName", "FunctionName")
package x2

import androidx.compose.ui.unit.TextUnit as RealTextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

open class Dp protected constructor() {
    companion object {
        /** constructor-impl */
        @JvmStatic fun h(value: Float): Float = value
        @JvmStatic fun constructorImpl(value: Float): Float = value
        @JvmStatic fun m2839constructorimpl(value: Float): Float = value
        /** box-impl */
        @JvmStatic fun d(value: Float): Any = androidx.compose.ui.unit.Dp(value)
        /** equals-impl0, hashCode-impl, toString-impl */
        @JvmStatic fun j(first: Float, second: Float): Boolean = first.compareTo(second) == 0
        @JvmStatic fun k(value: Float): Int = value.hashCode()
        @JvmStatic fun l(value: Float): String = androidx.compose.ui.unit.Dp(value).toString()
        /** Dp.Companion itself (its VectorConverter: see p.z1_2) */
        @JvmField val e = androidx.compose.ui.unit.Dp.Companion
    }
}

class h_2 private constructor() : Dp()

/** DpKt: DpSize(width, height) packed as the runtime packs it (width bits over height bits). */
object DpKt {
    @JvmStatic fun m2860DpSizeYgX7TsA(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFF_FFFFL)
}

open class TextUnitKt protected constructor() {
    companion object {
        /** getSp */
        @JvmStatic fun g(value: Int): Long = value.sp.packed
        @JvmStatic fun g(value: Float): Long = value.sp.packed
        @JvmStatic fun g(value: Double): Long = value.sp.packed
        @JvmStatic fun getSp(value: Int): Long = value.sp.packed
        @JvmStatic fun getSp(value: Float): Long = value.sp.packed
        @JvmStatic fun getSp(value: Double): Long = value.sp.packed
        /** getEm */
        @JvmStatic fun e(value: Float): Long = value.em.packed
        @JvmStatic fun e(value: Double): Long = value.em.packed
        /** getEm(Double) in another decompiled map (the comments' line heights) */
        @JvmStatic fun d(value: Double): Long = value.em.packed
        /** checkArithmetic: only sp and em values can be scaled */
        @JvmStatic fun b(value: Long) {
            require(!unpacked(value).isUnspecified) { "Cannot perform operation for Unspecified type." }
        }
        /** pack(unitType, value) */
        @JvmStatic fun j(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xFFFF_FFFFL)
    }
}

class w_2 private constructor() : TextUnitKt()

open class TextUnit protected constructor() {
    /** TextUnit.Companion */
    class a_2 {
        fun a(): Long = RealTextUnit.Unspecified.packed
    }

    companion object {
        @JvmField val b = a_2()
        @JvmField val Companion = b
        /** equals-impl0 */
        @JvmStatic fun e(first: Long, second: Long): Boolean = unpacked(first) == unpacked(second)
        /** getRawType */
        @JvmStatic fun f(value: Long): Long = value and (0xFFL shl 32)
        /** getValue */
        @JvmStatic fun h(value: Long): Float = unpacked(value).value
        /** hashCode-impl, toString-impl */
        @JvmStatic fun i(value: Long): Int = value.hashCode()
        @JvmStatic fun j(value: Long): String = unpacked(value).toString()
    }
}

class v_2 private constructor() : TextUnit()

private const val SP_BITS = 0x1_0000_0000L
private const val EM_BITS = 0x2_0000_0000L

/** The packed Long of a TextUnit: its type bits over its float bits, as the runtime packs it. */
val RealTextUnit.packed: Long
    get() = when {
        isSp -> SP_BITS
        isEm -> EM_BITS
        else -> 0L
    } or (value.toRawBits().toLong() and 0xFFFF_FFFFL)

fun unpacked(value: Long): RealTextUnit {
    val number = Float.fromBits(value.toInt())
    return when (value and (0xFFL shl 32)) {
        SP_BITS -> RealTextUnit(number, TextUnitType.Sp)
        EM_BITS -> RealTextUnit(number, TextUnitType.Em)
        else -> RealTextUnit.Unspecified
    }
}
