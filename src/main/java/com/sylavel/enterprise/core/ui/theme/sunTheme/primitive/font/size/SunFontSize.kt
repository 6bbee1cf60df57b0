package com.sylavel.enterprise.core.ui.theme.sunTheme.primitive.font.size

import androidx.compose.ui.unit.sp
import com.sylavel.enterprise.core.ui.theme.primitive.font.size.FontSize

/**
 * Sizes run from h1 at 104sp down to sNano at 12sp. Only sNano has no line height.
 */
fun sunThemeFontSize(): FontSize = FontSize(
    h1 = 104.sp,
    h2 = 44.sp,
    h3 = 40.sp,
    bLargeRecoleta = 36.sp,
    bLarge = 32.sp,
    h4 = 28.sp,
    h5 = 24.sp,
    bMedium = 20.sp,
    bSmall = 18.sp,
    bXSmall = 16.sp,
    bRecoleta = 14.sp,
    sNano = 12.sp
)
