// Stands for androidx.compose.ui.text.TextStyle under the renamed package k2 (k2.TextStyle, and k2.o0_2
// which extends it): the runtime's TextStyle (`real`) wrapped, built and copied the way the decompiled
// Java calls the TextStyle constructor and copy with their default masks.
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package k2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import x2.packed
import l1.packed
import x2.unpacked
import androidx.compose.ui.text.TextStyle as RealTextStyle

open class TextStyle(@JvmField val real: RealTextStyle) {

    /** The constructor with its default mask: each set bit leaves that property unspecified. */
    constructor(
        color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
        localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, drawStyle: Any?, textAlign: Int,
        textDirection: Int, lineHeight: Long, textIndent: Any?, platformStyle: Any?, lineHeightStyle: Any?,
        lineBreak: Int, hyphens: Int, textMotion: Any?, mask: Int, marker: Any?,
    ) : this(
        copyOf(
            RealTextStyle.Default, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
            letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow,
            drawStyle, textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak,
            hyphens, textMotion, mask,
        )
    )

    /** fontSize, packed */
    fun l(): Long = real.fontSize.packed

    /** color, packed (app.dalreza's comment icons take their tint from the comment style) */
    fun h(): Long = real.color.packed

    /** merge */
    fun I(other: TextStyle?): o0_2 = o0_2(real.merge(other?.real))
    fun merge(other: TextStyle?): o0_2 = I(other)

    override fun equals(other: Any?) = other is TextStyle && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    /** TextStyle.Companion under its renamed field d: a() = Default (RoundedTextFieldKt). */
    class Defaults {
        fun a(): o0_2 = o0_2(RealTextStyle.Default)
    }

    companion object {
        @JvmField val d = Defaults()

        /** copy$default: each set bit of mask keeps that property of the style. */
        @JvmStatic fun c(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?,
            fontFamily: Any?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
            textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?,
            drawStyle: Any?, textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: Any?,
            platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Int, hyphens: Int, textMotion: Any?, mask: Int,
            marker: Any?,
        ): o0_2 = o0_2(
            copyOf(
                style.real, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
                letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow,
                drawStyle, textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak,
                hyphens, textMotion, mask,
            )
        )

        @JvmStatic fun of(style: RealTextStyle): o0_2 = o0_2(style)

        internal fun copyOf(
            base: RealTextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?,
            fontFamily: Any?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
            textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?,
            drawStyle: Any?, textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: Any?,
            platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Int, hyphens: Int, textMotion: Any?, mask: Int,
        ): RealTextStyle {
            fun kept(bit: Int) = mask and (1 shl bit) != 0
            // A lineBreak that is not kept always becomes LineBreak.Unspecified in this stub,
            // whatever value the caller passes, whereas the library's TextStyle copy takes the
            // lineBreak it is given.
            return base.copy(
                color = if (kept(0)) base.color else Color(color.toULong()),
                fontSize = if (kept(1)) base.fontSize else unpacked(fontSize),
                fontWeight = if (kept(2)) base.fontWeight else p2.FontWeight.unwrap(fontWeight),
                fontStyle = if (kept(3)) base.fontStyle else p2.FontStyle.unwrap(fontStyle),
                fontSynthesis = if (kept(4)) base.fontSynthesis else fontSynthesis as FontSynthesis?,
                fontFamily = if (kept(5)) base.fontFamily else p2.FontFamily.unwrap(fontFamily),
                fontFeatureSettings = if (kept(6)) base.fontFeatureSettings else fontFeatureSettings,
                letterSpacing = if (kept(7)) base.letterSpacing else unpacked(letterSpacing),
                baselineShift = if (kept(8)) base.baselineShift else baselineShift as BaselineShift?,
                textGeometricTransform = if (kept(9)) base.textGeometricTransform else textGeometricTransform as TextGeometricTransform?,
                localeList = if (kept(10)) base.localeList else localeList as LocaleList?,
                background = if (kept(11)) base.background else Color(background.toULong()),
                textDecoration = if (kept(12)) base.textDecoration else (textDecoration as? v2.TextDecoration)?.real ?: textDecoration as TextDecoration?,
                shadow = if (kept(13)) base.shadow else shadow as Shadow?,
                drawStyle = if (kept(14)) base.drawStyle else drawStyle as DrawStyle?,
                textAlign = if (kept(15)) base.textAlign else TextAlign.values().firstOrNull { it.hashCode() == textAlign } ?: TextAlign.Unspecified,
                textDirection = if (kept(16)) base.textDirection else listOf(TextDirection.Ltr, TextDirection.Rtl, TextDirection.Content, TextDirection.ContentOrLtr, TextDirection.ContentOrRtl).firstOrNull { it.hashCode() == textDirection } ?: TextDirection.Unspecified,
                lineHeight = if (kept(17)) base.lineHeight else unpacked(lineHeight),
                textIndent = if (kept(18)) base.textIndent else textIndent as TextIndent?,
                platformStyle = if (kept(19)) base.platformStyle else platformStyle as PlatformTextStyle?,
                lineHeightStyle = if (kept(20)) base.lineHeightStyle else lineHeightStyle as LineHeightStyle?,
                lineBreak = if (kept(21)) base.lineBreak else LineBreak.Unspecified,
                hyphens = if (kept(22)) base.hyphens else listOf(Hyphens.None, Hyphens.Auto).firstOrNull { it.hashCode() == hyphens } ?: Hyphens.Unspecified,
                textMotion = if (kept(23)) base.textMotion else textMotion as TextMotion?,
            )
        }
    }
}

class o0_2(real: RealTextStyle) : TextStyle(real) {
    /** The same with the platform and line-height styles under their renamed names k2.z_2 / v2.h_2. */
    constructor(
        color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
        localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, drawStyle: Any?, textAlign: Int,
        textDirection: Int, lineHeight: Long, textIndent: Any?, platformStyle: z_2?, lineHeightStyle: v2.h_2?,
        lineBreak: Int, hyphens: Int, textMotion: Any?, mask: Int, marker: Any?,
    ) : this(
        color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
        baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle, textAlign,
        textDirection, lineHeight, textIndent, platformStyle?.real as Any?, lineHeightStyle?.real as Any?, lineBreak,
        hyphens, textMotion, mask, marker,
    )

    /** The constructor with its default mask, as on TextStyle. */
    constructor(
        color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
        localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, drawStyle: Any?, textAlign: Int,
        textDirection: Int, lineHeight: Long, textIndent: Any?, platformStyle: Any?, lineHeightStyle: Any?,
        lineBreak: Int, hyphens: Int, textMotion: Any?, mask: Int, marker: Any?,
    ) : this(
        TextStyle.copyOf(
            RealTextStyle.Default, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
            letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow,
            drawStyle, textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak,
            hyphens, textMotion, mask,
        )
    )
}
