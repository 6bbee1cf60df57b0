// Stands for androidx.compose.ui.text.style.LineHeightStyle under the renamed name v2.h_2 (the recipe
// thumbnail's title): built from the decompiled constructor (alignment's top ratio, trim's index, marker); a_2 and
// c_2 are the Alignment and Trim companions, their getters in alphabetical order.
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package v2

import androidx.compose.ui.text.style.LineHeightStyle

class h_2(alignment: Float, trim: Int, marker: Any?) {
    @JvmField val real = LineHeightStyle(LineHeightStyle.Alignment(alignment), c_2.trims[trim])

    /** LineHeightStyle.Alignment.Companion: a Bottom, b Center, c Proportional, d Top (their top ratios) */
    class a_2 {
        fun a() = 1f; fun b() = 0.5f; fun c() = -1f; fun d() = 0f

        companion object {
            @JvmField val a = a_2()
        }
    }

    /** LineHeightStyle.Trim.Companion: a Both, b FirstLineTop, c LastLineBottom, d None */
    class c_2 {
        fun a() = 0; fun b() = 1; fun c() = 2; fun d() = 3

        companion object {
            @JvmField val a = c_2()
            internal val trims = listOf(LineHeightStyle.Trim.Both, LineHeightStyle.Trim.FirstLineTop,
                LineHeightStyle.Trim.LastLineBottom, LineHeightStyle.Trim.None)
        }
    }
}
