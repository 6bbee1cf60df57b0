package com.news.screens.util.styles

import com.news.screens.models.styles.ColorStyle
import com.news.screens.util.color.ColorParser

/**
 * Every overload funnels into obtainColor(color, colorStyle), so the dark-mode choice lives in one
 * place.
 */
open class ColorStyleHelperImpl(val uiModeHelper: UiModeHelper, val colorParser: ColorParser) : ColorStyleHelper {

    override fun obtainColor(colorStyleID: String?, colorStyles: Map<String, ColorStyle>): Int? {
        return obtainColor(null, colorStyleID, colorStyles)
    }

    /**
     * The default is parsed only when neither the style nor the raw colour yields a value.
     */
    override fun obtainColor(color: String?, colorStyleID: String?, colorStyles: Map<String, ColorStyle>, defaultColor: String): Int {
        return obtainColor(color, colorStyleID, colorStyles)
            ?: colorParser.parse(defaultColor)
    }

    override fun obtainColor(color: String?, colorStyleID: String?, colorStyles: Map<String, ColorStyle>): Int? {
        // A null ID or an ID missing from the map both fall back to the raw colour.
        return obtainColor(color, colorStyleID?.let { colorStyles.get(it) } )
    }

    /**
     * In case of nil colorStyle, returns [color], or null if [color] is null
     * e.g. color = "001122"
     *
     * In case of valid colorStyle, returns color from colorStyle
     * e.g. light = "333333", dark = "CCCCCC", isDark = false -> "333333"
     *      light = "333333", dark = "CCCCCC", isDark = true -> "CCCCCC"
     */
    override fun obtainColor(color: String?, colorStyle: ColorStyle?): Int? {
        val colorString = if (colorStyle != null) {
            // In dark mode a style without a dark value reuses its default; the raw colour is used
            // only when the style gives neither.
            val colorMode = if (uiModeHelper.isDarkModeOn()) {
                colorStyle.dark ?: colorStyle.default
            } else {
                colorStyle.default
            }

            colorMode ?: color
        } else {
            color
        }
        // A null string skips parsing and returns null, so callers can leave the colour unchanged.
        return colorString?.let {
            colorParser.parse(it)
        }
    }
}
