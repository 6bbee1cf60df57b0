package com.news.screens.util.styles

import android.graphics.Color
import android.net.Uri
import android.text.NoCopySpan
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import com.news.screens.models.LinkAddition
import com.news.screens.models.base.TargetType
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextAlignment
import com.news.screens.models.styles.TextStyle
import com.news.screens.ui.common.ExclusionPath
import com.news.screens.ui.common.LeadingMarginSpanImp
import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitor
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.span.LinkSpan
import com.news.screens.ui.span.WebViewUrlSpan
import com.news.screens.util.TypefaceCache
import com.news.screens.util.extensions.dpToPx

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A helper class to apply a [TextStyle] to an Android TextView object
 */
open class TextStyleHelperImpl(
        private val colorStyleHelper: ColorStyleHelper,
        private val typefaceCache: TypefaceCache,
        private val intentHelper: IntentHelper,
        private val actionModeMonitor: ActionModeMonitor
) : TextStyleHelper {

    override fun applyToTextView(
            textView: TextView, text: Text, textScale: Float, colorStyles: Map<String, ColorStyle>
    ) {
        actionModeMonitor.applyToTextView(textView, text.selectable)

        setAlignment(textView, text.textAlignment)
        text.textStyle?.let { applyToTextView(textView, it, textScale, colorStyles) }

        // Line spacing and kern are copied from the base style onto each inline style, because
        // every pass resets them on the whole view.
        text.inlineTextStyles?.forEach {
            text.textStyle?.let { inline ->
                it.textStyle?.lineSpacing = inline.lineSpacing
                it.textStyle?.kern = inline.kern
            }

            it.textStyle?.let { style ->
                applyToTextView(textView, style, textScale, it.rangeStart, it.rangeLength, colorStyles)
            }
        }

        // Links run after the inline styles, so their spans and link styling are layered on top.
        text.additions
                ?.filterIsInstance<LinkAddition>()
                ?.forEach { applyToTextView(textView, it, text.linkTextStyle, textScale, colorStyles) }

        // Without an inset the padding is reset to zero, so a reused view does not keep stale
        // padding.
        text.textInset
                ?.let { inset ->
                    val applicableContext = textView.context
                    textView.setPadding(
                            applicableContext.dpToPx(inset.left),
                            applicableContext.dpToPx(inset.top),
                            applicableContext.dpToPx(inset.right),
                            applicableContext.dpToPx(inset.bottom)
                    )
                }
                ?: textView.setPadding(0, 0, 0, 0)

        // Zero means no limit, so the view may grow to any number of lines.
        textView.maxLines = text.maxNumberOfLines.takeIf { it != 0 } ?: Integer.MAX_VALUE
    }

    /**
     * A null alignment inherits from the parent instead of keeping the view's previous value.
     */
    protected open fun setAlignment(textView: TextView, textAlignment: TextAlignment?) {
        if (textAlignment == null) {
            textView.textAlignment = View.TEXT_ALIGNMENT_INHERIT
        } else {
            when (textAlignment) {
                TextAlignment.Right -> textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                TextAlignment.Center -> textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                TextAlignment.Left -> textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }
        }
    }

    override fun applyToTextView(
            textView: TextView, addition: LinkAddition, linkStyle: TextStyle?, textScale: Float, colorStyles: Map<String, ColorStyle>
    ) {
        val linkUrl = addition.value
        // Links with an empty URL or a non-positive length add nothing, not even the link style.
        if (linkUrl.isNullOrEmpty() || addition.rangeLength <= 0) return
        val builder = SpannableStringBuilder(textView.text)
        val start = if (addition.rangeStart > 0) addition.rangeStart else 0
        if (start >= builder.length) return
        // The end is clamped to the text length; for example start 8, length 10 on 12 characters
        // gives end 12.
        val end = if (addition.rangeLength + start > builder.length) builder.length else addition.rangeLength + start
        val linkUri = Uri.parse(linkUrl)

        // Strings without a scheme get no clickable span, but the link style is still applied
        // below.
        if (linkUri.scheme != null) {
            val underline = linkStyle?.underline ?: false
            builder.setSpan(
                    if (addition.target == TargetType.EMBEDDED) {
                        WebViewUrlSpan(intentHelper, linkUrl, underline)
                    } else {
                        LinkSpan(linkUrl, underline)
                    },
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // LinkMovementMethod is required for clicks on the spans to reach them.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = builder
        }

        // The unclamped rangeLength is passed on; the private overload clamps it again.
        linkStyle?.let { applyToTextView(textView, it, textScale, start, addition.rangeLength, colorStyles) }
    }

    override fun applyToTextView(textView: TextView, style: TextStyle, textScale: Float, colorStyles: Map<String, ColorStyle>) {
        // A whole-text style colours the view background rather than adding a background span.
        applyToTextView(textView, style, textScale, 0, textView.length(), false, colorStyles)
    }

    override fun applyToTextView(
            textView: TextView, style: TextStyle, textScale: Float, rangeStart: Int, rangeLength: Int, colorStyles: Map<String, ColorStyle>
    ) {
        applyToTextView(textView, style, textScale, rangeStart, rangeLength, true, colorStyles)
    }

    /**
     * Applies the text style to the given range of the text
     *
     * Args:
     *      textView: View containing the text to change the style of
     *      style: TextStyle that needs to be applied to the TextView
     *      rangeStart: the index where the style begins
     *      rangeLength: the number of characters the style covers
     *      backgroundColorAffectsRangeOnly: If false, text background color is applied to the
     *              whole text view. If true, the background color is only applied to the range
     *              starting at [rangeStart] with [rangeLength] characters
     */
    private fun applyToTextView(
            textView: TextView,
            style: TextStyle,
            textScale: Float,
            rangeStart: Int,
            rangeLength: Int,
            backgroundColorAffectsRangeOnly: Boolean,
            colorStyles: Map<String, ColorStyle>
    ) {
        // A negative length is not rejected here; it is clamped to zero below, giving empty spans.
        if (rangeLength == 0) return // Nothing to do here - need to avoid unnecessary Spans.
        val context = textView.context
        val characterStyler = textView.text
        val styleBuilder = SpannableStringBuilder(characterStyler)

        val fullTextLength = styleBuilder.length
        // The start is clamped into 0..length, and the length is trimmed so safeEnd never passes
        // the text end.
        val safeStart = min(max(0, rangeStart), fullTextLength)
        // Ensure all these spans don't go out of bounds
        val safeLength = max(0, rangeLength)
                // The end of our Spanned highlighted text cannot exceed the characterStyler.length
                .let { len -> if (safeStart + len > fullTextLength) max(0, fullTextLength - safeStart) else len }
        val safeEnd = safeStart + safeLength

        val fontName = style.fontName
        if (fontName != null) {
            val typeface = typefaceCache.getTypeface(context, fontName)
            if (typeface != null) {
                styleBuilder.setSpan(CustomTypefaceSpan(typeface), safeStart, safeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // A size of zero or less leaves the existing size alone. For example, 16 × scale 1.0 ×
        // density 2.0 gives a 32 px span.
        val fontSize = style.fontSize.takeIf { it > 0 }
        fontSize?.let {
            val factor = it * textScale
            val density = context.resources.displayMetrics.density
            val size = (factor * density).roundToInt()
            styleBuilder.setSpan(AbsoluteSizeSpan(size), safeStart, safeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val textColor = colorStyleHelper.obtainColor(style.textColor, style.textColorID, colorStyles)
        textColor?.let {
            styleBuilder.setSpan(ForegroundColorSpan(it), safeStart, safeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        colorStyleHelper.obtainColor(style.backgroundColor, style.backgroundColorID, colorStyles)?.let {
            if (backgroundColorAffectsRangeOnly) {
                styleBuilder.setSpan(BackgroundColorSpan(it), safeStart, safeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // In order for the text's highlighted color to be visible, we need to also
                // set the default text view background to be transparent.
                textView.setBackgroundColor(Color.TRANSPARENT)
            } else
                textView.setBackgroundColor(it)
        }

        if (style.underline) {
            styleBuilder.setSpan(UnderlineSpan(), safeStart, safeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Leading margin spans from earlier passes are removed when this style has an exclusion,
        // so an exclusion is not applied twice.
        if (style.exclusion != null) {
            styleBuilder.getSpans(0, styleBuilder.length, LeadingMarginSpanImp::class.java)?.forEach {
                styleBuilder.removeSpan(it)
            }
        }

        // The exclusion box is filled with enough lines to cover its height, rounded up. For
        // example, height 50 with a 20 px line height gives 3 lines.
        style.exclusion?.takeIf { it.height() > 0 }?.let { rect ->
            // Convert the reported line height to pixels for the device density
            val lineHeight = context.dpToPx(ExclusionPath.getLineHeightFromTextStyle(style, textScale))
                // Fall back to the text size when no line height is available
                .let { height ->
                    if (height == -1) {
                        // The fallback is the paint's pixel text size, which is not converted from
                        // dp like the line height.
                        textView.paint.textSize.toInt()
                    } else {
                        height
                    }
                }
                // Add extra padding between the lines
                .plus(context.dpToPx(3 * textScale))

            // Number of lines to create a box with.
            val lines = ceil(rect.height().toFloat() / lineHeight).toInt()
            ExclusionPath.applyExclusion(rect.width(), styleBuilder, lines)
        }

        // Remove any NoCopySpan spans before setting the text
        styleBuilder.getSpans(0, styleBuilder.length, NoCopySpan::class.java)?.let { spans ->
            spans.forEach { styleBuilder.removeSpan(it) }
        }

        // The text is replaced on every pass, so later calls build on spans that earlier calls
        // set.
        textView.setText(styleBuilder, TextView.BufferType.SPANNABLE)
        // Kern and line spacing apply to the whole view, so the last pass decides them;
        // lineSpacing is added to a base multiplier of 1.
        textView.letterSpacing = style.kern
        textView.setLineSpacing(0F, 1 + style.lineSpacing)
    }
}
