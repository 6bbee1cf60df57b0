package com.sylavel.enterprise.core.ui.theme.sunTheme.foundation

import com.sylavel.enterprise.core.ui.theme.foundation.color.Color
import com.sylavel.enterprise.core.ui.theme.foundation.color.darkColor
import com.sylavel.enterprise.core.ui.theme.foundation.color.lightColor
import com.sylavel.enterprise.core.ui.theme.sunTheme.primitive.sunPalette

/**
 * The Sun colour roles on light surfaces, taken from the Sun palette.
 */
fun sunLightColors(): Color = lightColor(sunPalette)

/**
 * The Sun colour roles on dark surfaces, taken from the Sun palette.
 */
fun sunDarkColors(): Color = darkColor(sunPalette)
