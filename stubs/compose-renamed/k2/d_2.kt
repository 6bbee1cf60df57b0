// Stand for androidx.compose.ui.text's AnnotatedString (k2.d_2, its Builder k2.d_2.a_2) and SpanStyle (k2.b0_2)
// under the renamed names of another decompiled map (the comments' mention text, scorecard.ScalableTextWithMap):
// the k2.AnnotatedString / k2.SpanStyle wrappers, with the members those callers use.
@file:Suppress("ClassName")
package k2

import androidx.compose.ui.text.AnnotatedString as RealAnnotatedString

class d_2(real: RealAnnotatedString) : AnnotatedString(real) {
    /** AnnotatedString.Builder(capacity) with its default mask (bit 0: capacity 16): g = append, m = pushStyle, k = pop, n = toAnnotatedString
    (also under their real names). */
    class a_2(capacity: Int, mask: Int, marker: Any?) {
        private val real = RealAnnotatedString.Builder(if (mask and 1 != 0) 16 else capacity)

        fun g(text: String) { real.append(text) }
        fun m(style: SpanStyle): Int = real.pushStyle(style.real)
        fun k(index: Int) { real.pop(index) }
        fun n(): d_2 = d_2(real.toAnnotatedString())

        /** the same under the real names (CommentGuidelines' styled header) */
        fun append(text: String) { real.append(text) }
        fun pushStyle(style: SpanStyle): Int = real.pushStyle(style.real)
        fun pop(index: Int) { real.pop(index) }
    }
}

/** SpanStyle's constructor with its default mask (as k2.SpanStyle's). */
class b0_2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, platformStyle: Any?, drawStyle: Any?,
    mask: Int, marker: Any?,
) : SpanStyle(
    color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
    textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, drawStyle, mask, marker,
)
