/*
 * Declares lookups that turn a literal color string, a color style, or a style ID found in a map
 * into a color Int; only the defaultColor overload returns non-null.
 */
package com.news.screens.util.styles

import com.news.screens.models.styles.ColorStyle

interface ColorStyleHelper {
    fun obtainColor(color: String?, colorStyleID: String?, colorStyles: Map<String, ColorStyle>): Int?

    fun obtainColor(color: String?, colorStyle: ColorStyle?): Int?

    fun obtainColor(colorStyleID: String?, colorStyles: Map<String, ColorStyle>): Int?

    fun obtainColor(color: String?, colorStyleID: String?, colorStyles: Map<String, ColorStyle>, defaultColor: String): Int
}
