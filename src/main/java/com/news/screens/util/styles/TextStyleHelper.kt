/*
 * Declares ways to style a TextView from a Text model, a whole-text TextStyle, a ranged TextStyle,
 * or a link addition, resolving color IDs through the color-style map.
 */
package com.news.screens.util.styles

import android.widget.TextView

import com.news.screens.models.LinkAddition
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextStyle

interface TextStyleHelper {
    fun applyToTextView(textView: TextView, text: Text, textScale: Float, colorStyles: Map<String, ColorStyle>)

    fun applyToTextView(textView: TextView, style: TextStyle, textScale: Float, colorStyles: Map<String, ColorStyle>)

    /**
     * rangeStart and rangeLength select which characters of the view's text the style covers.
     */
    fun applyToTextView(
            textView: TextView, style: TextStyle, textScale: Float, rangeStart: Int, rangeLength: Int, colorStyles: Map<String, ColorStyle>
    )

    fun applyToTextView(
            textView: TextView, addition: LinkAddition, linkStyle: TextStyle?, textScale: Float, colorStyles: Map<String, ColorStyle>
    )
}
