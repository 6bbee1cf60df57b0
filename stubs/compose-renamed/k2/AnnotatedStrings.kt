// Stand for androidx.compose.ui.text's AnnotatedString (with its Builder) and SpanStyle under the renamed
// package k2: wrappers over the real classes, with the constructors Java calls with their default masks
// (a set mask bit leaves that property unspecified).
package k2

import androidx.compose.ui.text.AnnotatedString as RealAnnotatedString
import androidx.compose.ui.text.SpanStyle as RealSpanStyle
import androidx.compose.ui.text.TextStyle as RealTextStyle

open class AnnotatedString(@JvmField val real: RealAnnotatedString) {
    /** AnnotatedString(text, spanStyles, paragraphStyles) with its default mask (bits 1 and 2: no span / paragraph styles). */
    @Suppress("UNCHECKED_CAST")
    constructor(text: String, spanStyles: List<*>?, paragraphStyles: List<*>?, mask: Int, marker: Any?) : this(
        RealAnnotatedString(
            text,
            if (mask and 2 != 0 || spanStyles == null) listOf() else spanStyles as List<RealAnnotatedString.Range<RealSpanStyle>>,
            if (mask and 4 != 0 || paragraphStyles == null) listOf()
            else paragraphStyles as List<RealAnnotatedString.Range<androidx.compose.ui.text.ParagraphStyle>>,
        )
    )

    /** getStringAnnotations(tag, start, end) (the reviews sheet's link clicks) */
    fun getStringAnnotations(tag: String, start: Int, end: Int): List<RealAnnotatedString.Range<String>> =
        real.getStringAnnotations(tag, start, end)

    override fun equals(other: Any?) = other is AnnotatedString && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    class Builder(capacity: Int) {
        /** Builder(capacity) with its default mask (bit 0: capacity 16). */
        constructor(capacity: Int, mask: Int, marker: Any?) : this(if (mask and 1 != 0) 16 else capacity)

        private val real = RealAnnotatedString.Builder(capacity)

        fun append(text: String) { real.append(text) }
        fun pushStyle(style: SpanStyle): Int = real.pushStyle(style.real)
        fun pop(index: Int) { real.pop(index) }
        fun toAnnotatedString(): AnnotatedString = AnnotatedString(real.toAnnotatedString())

        /** pushStringAnnotation(tag, annotation), j = pop(), n = toAnnotatedString() (the news search header) */
        fun pushStringAnnotation(tag: String, annotation: String): Int = real.pushStringAnnotation(tag, annotation)
        fun j() { real.pop() }
        fun n(): AnnotatedString = toAnnotatedString()

        /** g = append(text), k = pop(index), m = pushStyle(style) in the other decompiled map (the recipe search's empty screen) */
        fun g(text: String) { real.append(text) }
        fun k(index: Int) { real.pop(index) }
        fun m(style: SpanStyle): Int = pushStyle(style)

        /** l = pushStringAnnotation(tag, annotation) in a third map (app.recipe2.NewsStoryKt's bullet links) */
        fun l(tag: String, annotation: String): Int = pushStringAnnotation(tag, annotation)

        /** addStyle(style, start, end), addStringAnnotation(tag, annotation, start, end) (the reviews sheet's links) */
        fun addStyle(style: SpanStyle, start: Int, end: Int) { real.addStyle(style.real, start, end) }
        fun addStringAnnotation(tag: String, annotation: String, start: Int, end: Int) {
            real.addStringAnnotation(tag, annotation, start, end)
        }
    }
}

open class SpanStyle(@JvmField val real: RealSpanStyle) {
    /** The constructor with its default mask; bits 0-13 are laid out as TextStyle's, 14 platformStyle, 15 drawStyle. */
    constructor(
        color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
        localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, platformStyle: Any?, drawStyle: Any?,
        mask: Int, marker: Any?,
    ) : this(
        TextStyle.copyOf(
            RealTextStyle.Default, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
            letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow,
            drawStyle, 0, 0, 0L, null, null, null, 0, 0, null,
            (mask and 0x3FFF) or (if (mask and 0x8000 != 0) 0x4000 else 0) or (0x1FF shl 15),
        ).toSpanStyle()
    )

    override fun equals(other: Any?) = other is SpanStyle && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}
