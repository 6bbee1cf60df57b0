@file:JvmName("TypographyKt")

package com.sylavel.enterprise.core.ui.theme.foundation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import com.sylavel.enterprise.core.ui.theme.primitive.font.weight.defaultFontWeight

/**
 * The styles built from the default primitives (fontWeight named to pick the full create).
 */
val defaultTypography: Typography = Typography.create(fontWeight = defaultFontWeight)

/**
 * Reads with no provider above them get defaultTypography.
 */
val LocalTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { defaultTypography }
