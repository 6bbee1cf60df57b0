// Stand for androidx.compose.foundation.layout's Arrangement (v.Arrangement, v.b_2), RowKt (v.RowKt,
// v.s0_2) and ColumnKt (v.ColumnKt, v.g_2) under the renamed package v (scope instances: see
// v.RowScopeInstance). Arrangements are wrapped; their kinds are interfaces (Horizontal = e_2, Vertical = m_2,
// HorizontalOrVertical = f_2). The renamed getters of Arrangement follow the alphabetical order of the
// library's names (a Bottom, b Center, c End, d SpaceAround, e SpaceBetween, f SpaceEvenly, g Start,
// h Top); o is spacedBy(dp).
@file:Suppress("ClassName", "FunctionName")
package v

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement as RealArrangement

open class Arrangement protected constructor() {
    interface Horizontal : RealArrangement.Horizontal
    interface Vertical : RealArrangement.Vertical
    interface e_2 : Horizontal
    interface m_2 : Vertical
    interface HorizontalOrVertical : e_2, m_2, RealArrangement.HorizontalOrVertical
    interface f_2 : HorizontalOrVertical

    fun a(): m_2 = VerticalOf(RealArrangement.Bottom)
    fun b(): f_2 = BothOf(RealArrangement.Center)
    fun c(): e_2 = HorizontalOf(RealArrangement.End)
    fun d(): f_2 = BothOf(RealArrangement.SpaceAround)
    fun e(): f_2 = BothOf(RealArrangement.SpaceBetween)
    fun f(): f_2 = BothOf(RealArrangement.SpaceEvenly)
    fun g(): e_2 = HorizontalOf(RealArrangement.Start)
    fun h(): m_2 = VerticalOf(RealArrangement.Top)
    fun o(space: Float): f_2 = BothOf(RealArrangement.spacedBy(space.dp))

    companion object {
        /** The Arrangement object (its INSTANCE). */
        @JvmField val a: b_2 = b_2()
        @JvmField val INSTANCE: b_2 = a
    }
}

class b_2 internal constructor() : Arrangement()

class HorizontalOf(@JvmField val real: RealArrangement.Horizontal) : Arrangement.e_2, RealArrangement.Horizontal by real
class VerticalOf(@JvmField val real: RealArrangement.Vertical) : Arrangement.m_2, RealArrangement.Vertical by real
class BothOf(@JvmField val real: RealArrangement.HorizontalOrVertical) : Arrangement.f_2,
    RealArrangement.HorizontalOrVertical by real
