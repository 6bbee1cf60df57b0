/*
 * Supplies the sun theme's line-height scale: eleven numbered slots mapped to fixed sp values,
 * each tagged with the text style that uses it.
 */
package com.sylavel.enterprise.core.ui.theme.sunTheme.primitive.font.lineHeight

import androidx.compose.ui.unit.sp
import com.sylavel.enterprise.core.ui.theme.primitive.font.lineHeight.LineHeight

/**
 * Returns a new LineHeight on each call; values fall from 76sp at slot 120 to 16sp at slot 20.
 */
fun sunThemeLineHeight(): LineHeight = LineHeight(
    lineHeight120Value = 76.sp, // h1
    lineHeight110Value = 56.sp, // h2
    lineHeight100Value = 48.sp, // h3
    lineHeight90Value = 44.sp, // bLargeRecoleta
    lineHeight80Value = 40.sp, // bLarge
    lineHeight70Value = 36.sp, // h4
    lineHeight60Value = 32.sp, // h5
    lineHeight50Value = 28.sp, // bMedium
    lineHeight40Value = 24.sp, // bSmall
    lineHeight30Value = 20.sp, // bXSmall
    lineHeight20Value = 16.sp // bRecoleta
)
