// Stand for androidx.compose.ui.text.style under the renamed package v2: TextAlign (v2.TextAlign,
// v2.j_2) and TextOverflow (v2.TextOverflow, v2.t_2) travel as their Int values (h = box-impl), and
// TextDecoration is wrapped. The companions' renamed getters follow the alphabetical order of the
// library's names (TextAlign: a Center, b End, c Justify, d Left, e Right, f Start, g Unspecified;
// TextOverflow: a Clip, b Ellipsis, c MiddleEllipsis, d StartEllipsis, e Visible).
@file:Suppress("ClassName")
package v2

import androidx.compose.ui.text.style.TextAlign as RealTextAlign
import androidx.compose.ui.text.style.TextDecoration as RealTextDecoration
import androidx.compose.ui.text.style.TextOverflow as RealTextOverflow

open class TextAlign(@JvmField val value: Int) {
    class a_2 {
        fun a() = RealTextAlign.Center.hashCode()
        fun b() = RealTextAlign.End.hashCode()
        fun c() = RealTextAlign.Justify.hashCode()
        fun d() = RealTextAlign.Left.hashCode()
        fun e() = RealTextAlign.Right.hashCode()
        fun f() = RealTextAlign.Start.hashCode()
        fun g() = RealTextAlign.Unspecified.hashCode()
    }

    override fun equals(other: Any?) = other is TextAlign && other.value == value
    override fun hashCode() = value

    companion object {
        @JvmField val b = a_2()
        @JvmField val Companion = b
        /** box-impl */
        @JvmStatic fun h(value: Int): j_2 = j_2(value)
        @JvmStatic fun unwrap(align: Any?): RealTextAlign? = when (align) {
            is TextAlign -> RealTextAlign.values().firstOrNull { it.hashCode() == align.value }
            else -> align as RealTextAlign?
        }
    }
}

class j_2(value: Int) : TextAlign(value)

open class TextOverflow protected constructor() {
    class a_2 {
        fun a() = RealTextOverflow.Clip.hashCode()
        fun b() = RealTextOverflow.Ellipsis.hashCode()
        fun c() = RealTextOverflow.MiddleEllipsis.hashCode()
        fun d() = RealTextOverflow.StartEllipsis.hashCode()
        fun e() = RealTextOverflow.Visible.hashCode()
    }

    companion object {
        @JvmField val a = a_2()
        @JvmField val Companion = a
    }
}

class t_2 private constructor() : TextOverflow()

/** A text decoration, wrapped. Its companion's renamed getters: d = Underline (a combine, b LineThrough, c None). */
open class TextDecoration(@JvmField val real: RealTextDecoration) {
    class a_2 {
        fun d(): TextDecoration = k_2(RealTextDecoration.Underline)
    }

    companion object {
        @JvmField val a = a_2()
        @JvmField val Companion = a
    }
}

class k_2(real: RealTextDecoration) : TextDecoration(real)
