// Stand for androidx.compose.ui.text.font under the renamed package p2: FontWeight (p2.FontWeight,
// p2.a0_2), FontStyle (p2.FontStyle, p2.v_2, an Int), Font (p2.j_2) and FontFamily (p2.FontFamily,
// p2.k_2) wrap the runtime's objects (`real`); FontKt/p_2 make fonts from resources and
// FontFamilyKt/l_2 make families. A font resource is read from the app's resources when Compose
// first needs it (the desktop text engine cannot load Android resource fonts itself).
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package p2

import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.Font as RealFont
import androidx.compose.ui.text.font.FontFamily as RealFontFamily
import androidx.compose.ui.text.font.FontStyle as RealFontStyle
import androidx.compose.ui.text.font.FontWeight as RealFontWeight

open class FontWeight(@JvmField val real: RealFontWeight) {
    /** FontWeight.Companion: the renamed getters follow the alphabetical order of the names kept. */
    class a_2 {
        fun a(): a0_2 = a0_2(RealFontWeight.Bold)
        fun b(): a0_2 = a0_2(RealFontWeight.Light)
        fun c(): a0_2 = a0_2(RealFontWeight.Medium)
        fun d(): a0_2 = a0_2(RealFontWeight.Normal)
        fun e(): a0_2 = a0_2(RealFontWeight.SemiBold)
        fun f(): a0_2 = a0_2(RealFontWeight.Thin)
    }

    override fun equals(other: Any?) = other is FontWeight && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    companion object {
        @JvmField val e = a_2()
        @JvmField val Companion = e
        @JvmStatic fun unwrap(weight: Any?): RealFontWeight? = (weight as? FontWeight)?.real ?: weight as RealFontWeight?
    }
}

class a0_2(real: RealFontWeight) : FontWeight(real)

/** FontStyle travels as its Int value; a boxed one (box-impl) is a FontStyle holding it. */
open class FontStyle(@JvmField val value: Int) {
    class a_2 {
        fun a(): Int = RealFontStyle.Italic.value
        fun b(): Int = RealFontStyle.Normal.value
    }

    companion object {
        @JvmField val b = a_2()
        @JvmField val Companion = b
        /** box-impl */
        @JvmStatic fun c(value: Int): v_2 = v_2(value)
        @JvmStatic fun unwrap(style: Any?): RealFontStyle? =
            (style as? FontStyle)?.let { RealFontStyle(it.value) } ?: style as RealFontStyle?
    }
}

class v_2(value: Int) : FontStyle(value)

/** A font, wrapped (p2.Font, p2.j_2). */
open class Font(@JvmField val real: RealFont) : RealFont by real

class j_2(real: RealFont) : Font(real)

open class FontFamily(@JvmField val real: RealFontFamily) {
    override fun equals(other: Any?) = other is FontFamily && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic fun unwrap(family: Any?): RealFontFamily? = (family as? FontFamily)?.real ?: family as RealFontFamily?
    }
}

class k_2(real: RealFontFamily) : FontFamily(real)

open class FontKt protected constructor() {
    companion object {
        /** Font(resId, weight, style, loadingStrategy) with its default mask (bit 1 weight, 2 style). */
        @JvmStatic fun b(resId: Int, weight: Any?, style: Int, loadingStrategy: Int, mask: Int, marker: Any?): j_2 {
            val w = if (mask and 2 != 0) RealFontWeight.Normal else FontWeight.unwrap(weight) ?: RealFontWeight.Normal
            val s = if (mask and 4 != 0) RealFontStyle.Normal else RealFontStyle(style)
            return j_2(resourceFont(resId, w, s))
        }

        /** Reads the font file of resId from the running app's resources on first use. */
        @JvmStatic fun resourceFont(resId: Int, weight: RealFontWeight, style: RealFontStyle): RealFont =
            androidx.compose.ui.text.platform.Font("font-res-$resId", {
                android.app.ActivityThread.currentApplication().resources.openRawResource(resId).use { it.readBytes() }
            }, weight, style)
    }
}

class p_2 private constructor() : FontKt()

open class FontFamilyKt protected constructor() {
    companion object {
        @JvmStatic fun FontFamily(vararg fonts: RealFont): k_2 = k_2(RealFontFamily(fonts.map { (it as? Font)?.real ?: it }))
        @JvmStatic fun a(vararg fonts: Font): k_2 = FontFamily(*fonts)
    }
}

class l_2 private constructor() : FontFamilyKt()
