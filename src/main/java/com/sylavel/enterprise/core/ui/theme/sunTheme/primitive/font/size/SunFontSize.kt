/*
 * Supplies the sun theme's font-size scale: twelve numbered slots mapped to fixed sp values, each
 * tagged with the text style that uses it.
 */
package com.sylavel.enterprise.core.ui.theme.sunTheme.primitive.font.size

import androidx.compose.ui.unit.sp
import com.sylavel.enterprise.core.ui.theme.primitive.font.size.FontSize

/**
 * Returns a new FontSize on each call; slot 10 (12sp) is set here but not in sunThemeLineHeight,
 * and slot 120 jumps from 44sp to 104sp.
 */
fun sunThemeFontSize(): FontSize = FontSize(
    fontSize120Value = 104.sp, // h1
    fontSize110Value = 44.sp, // h2
    fontSize100Value = 40.sp, // h3
    fontSize90Value = 36.sp, // bLargeRecoleta
    fontSize80Value = 32.sp, // bLarge
    fontSize70Value = 28.sp, // h4
    fontSize60Value = 24.sp, // h5
    fontSize50Value = 20.sp, // bMedium
    fontSize40Value = 18.sp, // bSmall
    fontSize30Value = 16.sp, // bXSmall
    fontSize20Value = 14.sp, // bRecoleta
    fontSize10Value = 12.sp // sNano
)
