// Stand for androidx.compose.ui.Alignment under the renamed package e1 (e1.Alignment and e1.c_2, which
// extends it): alignments wrapped, with Vertical (also named c_3) and Horizontal (b_2) kinds. The
// companion's renamed getters (e1.c_2.a / Alignment.Companion) follow the alphabetical order of the
// library's names: a Bottom ... e Center ... i CenterVertically, k Start, l Top, o TopStart.
@file:Suppress("ClassName")
package e1

import androidx.compose.ui.Alignment as RealAlignment

open class Alignment(@JvmField val real: RealAlignment) : RealAlignment by real {
    open class Vertical(@JvmField val real: RealAlignment.Vertical) : RealAlignment.Vertical by real
    open class Horizontal(@JvmField val real: RealAlignment.Horizontal) : RealAlignment.Horizontal by real
    class c_3(real: RealAlignment.Vertical) : Vertical(real)
    class b_2(real: RealAlignment.Horizontal) : Horizontal(real)

    /** Alignment.Companion */
    class a_2 {
        fun a() = c_3(RealAlignment.Bottom)
        fun b() = c_2(RealAlignment.BottomCenter)
        fun c() = c_2(RealAlignment.BottomEnd)
        fun d() = c_2(RealAlignment.BottomStart)
        fun e() = c_2(RealAlignment.Center)
        fun f() = c_2(RealAlignment.CenterEnd)
        fun g() = b_2(RealAlignment.CenterHorizontally)
        fun h() = c_2(RealAlignment.CenterStart)
        fun i() = c_3(RealAlignment.CenterVertically)
        fun j() = b_2(RealAlignment.End)
        fun k() = b_2(RealAlignment.Start)
        fun l() = c_3(RealAlignment.Top)
        fun m() = c_2(RealAlignment.TopCenter)
        fun n() = c_2(RealAlignment.TopEnd)
        fun o() = c_2(RealAlignment.TopStart)
    }

    override fun equals(other: Any?) = other is Alignment && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmField val a = a_2()
        @JvmField val Companion = a
    }
}

class c_2(real: RealAlignment) : Alignment(real)
