package com.sylavel.enterprise.core.ui.theme.sunTheme.primitive.font.lineHeight

import androidx.compose.ui.unit.sp
import com.sylavel.enterprise.core.ui.theme.primitive.font.lineHeight.LineHeight

/**
 * Most steps sit 8sp above the matching font size, for example h2 44sp and 56sp.
 */
fun sunThemeLineHeight(): LineHeight = LineHeight(
    h1 = 76.sp,
    h2 = 56.sp,
    h3 = 48.sp,
    bLargeRecoleta = 44.sp,
    bLarge = 40.sp,
    h4 = 36.sp,
    h5 = 32.sp,
    bMedium = 28.sp,
    bSmall = 24.sp,
    bXSmall = 20.sp,
    bRecoleta = 16.sp
)
