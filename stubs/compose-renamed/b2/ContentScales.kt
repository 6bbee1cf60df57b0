// Stands for androidx.compose.ui.layout.ContentScale under its renamed name (b2.h_2): the library's scale it
// wraps; its companion's scales (h_2.a) under the letters of their sorted names (Crop, FillBounds, FillHeight,
// FillWidth, Fit, Inside, None).
@file:Suppress("ClassName")
package b2

import androidx.compose.ui.layout.ContentScale

class h_2(@JvmField val real: ContentScale) : ContentScale by real {
    class a_2 {
        fun a() = h_2(ContentScale.Crop)
        fun b() = h_2(ContentScale.FillBounds)
        fun c() = h_2(ContentScale.FillHeight)
        fun d() = h_2(ContentScale.FillWidth)
        fun e() = h_2(ContentScale.Fit)
        fun f() = h_2(ContentScale.Inside)
        fun g() = h_2(ContentScale.None)
    }

    override fun equals(other: Any?) = other is h_2 && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmField val a = a_2()
    }
}
