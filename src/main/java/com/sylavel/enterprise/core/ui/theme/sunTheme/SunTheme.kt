/*
 * Builds the Sun variant of the app theme and hands it to the shared Theme composable. A fixed
 * sizing scale feeds spacing, border radius and border width. The Sun palette feeds both the
 * gradient overrides and the light and dark colors, and the Sun fonts with their size and
 * line-height scales make up the typography. The sizing scale is a top-level value created once.
 * Everything else is rebuilt inside SunTheme each time it composes, because nothing is wrapped in
 * remember.
 */
package com.sylavel.enterprise.core.ui.theme.sunTheme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import com.sylavel.enterprise.core.ui.theme.R
import com.sylavel.enterprise.core.ui.theme.foundation.Typography
import com.sylavel.enterprise.core.ui.theme.foundation.border.radius.BorderRadius
import com.sylavel.enterprise.core.ui.theme.foundation.border.width.BorderWidth
import com.sylavel.enterprise.core.ui.theme.foundation.gradient.defaultGradientTokens
import com.sylavel.enterprise.core.ui.theme.foundation.gradient.api.GradientColorSource
import com.sylavel.enterprise.core.ui.theme.foundation.space.Space
import com.sylavel.enterprise.core.ui.theme.primitive.font.family.FontFamily
import com.sylavel.enterprise.core.ui.theme.primitive.font.weight.defaultFontWeight
import com.sylavel.enterprise.core.ui.theme.primitive.palette.Palette
import com.sylavel.enterprise.core.ui.theme.primitive.size.Sizing
import com.sylavel.enterprise.core.ui.theme.sunTheme.foundation.sunDarkColors
import com.sylavel.enterprise.core.ui.theme.sunTheme.foundation.sunLightColors
import com.sylavel.enterprise.core.ui.theme.sunTheme.primitive.sunPalette
import com.sylavel.enterprise.core.ui.theme.sunTheme.primitive.font.lineHeight.sunThemeLineHeight
import com.sylavel.enterprise.core.ui.theme.sunTheme.primitive.font.size.sunThemeFontSize
import com.sylavel.enterprise.core.ui.theme.theme.Theme
import com.sylavel.enterprise.core.ui.theme.theme.ThemeMode

/**
 * One dimension scale shared by Theme's sizing, Space and BorderWidth, so changing a step here
 * moves spacing and border widths together. Steps rise from 0 dp to 160 dp.
 */
private val sunSizing = Sizing(
    sizing0Value = 0.dp,
    sizing025Value = 2.dp,
    sizing05Value = 4.dp,
    sizing10Value = 8.dp,
    sizing20Value = 12.dp,
    sizing30Value = 16.dp,
    sizing40Value = 20.dp,
    sizing50Value = 24.dp,
    sizing60Value = 32.dp,
    sizing70Value = 40.dp,
    sizing80Value = 48.dp,
    sizing90Value = 64.dp,
    sizing100Value = 80.dp,
    sizing110Value = 120.dp,
    sizing120Value = 160.dp
)

/**
 * mode defaults to ThemeMode.System, so light or dark colors follow whatever Theme does for that
 * mode unless a caller forces one.
 */
@Composable
public fun SunTheme(
    mode: ThemeMode = ThemeMode.System,
    content: @Composable () -> Unit
) {
    val space: Space = Space(sizing = sunSizing)
    // Only the sizing20 step (12 dp) is taken from sunSizing. Every other step is left at Sizing's
    // own defaults, so radii built from other steps do not follow the Sun scale.
    val border: BorderRadius = BorderRadius(
        sizing = Sizing(sizing20Value = sunSizing.sizing20.value)
    )
    val borderWidth: BorderWidth = BorderWidth(
        sizing = sunSizing
    )
    // Typography and gradients are recomputed on every recomposition of SunTheme.
    val typography = createSunTypography()
    val gradientTokens = createGradient(palette = sunPalette)

    Theme(
        themeMode = mode,
        palette = sunPalette,
        lightColors = sunLightColors(),
        darkColors = sunDarkColors(),
        sizing = sunSizing,
        space = space,
        borderRadius = border,
        borderWidth = borderWidth,
        typography = typography,
        gradient = gradientTokens,
        content = { content() }
    )
}

/**
 * Copies defaultGradientTokens and overrides only g01, heavy, light and medium; all other gradient
 * tokens keep their defaults. Stops are listed in order: g01 runs tint 0, then 60, then 100, while
 * the other three use two stops each.
 */
private fun createGradient(palette: Palette) = defaultGradientTokens.copy(
    g01 = GradientColorSource.Explicit(
        listOf(
            palette.blackTint0.value,
            palette.blackTint60.value,
            palette.blackTint100.value
        )
    ),
    heavy = GradientColorSource.Explicit(
        listOf(
            palette.blackTint20.value,
            palette.blackTint0.value
        )
    ),
    light = GradientColorSource.Explicit(
        listOf(
            palette.blackTint10.value,
            palette.blackTint0.value
        )
    ),
    medium = GradientColorSource.Explicit(
        listOf(
            palette.blackTint0.value,
            palette.blackTint30.value
        )
    )
)

/**
 * The primary family holds six faces: regular, medium and bold, each in normal and italic, at
 * fontWeight40, 60 and 70. A requested weight and style resolve to one of these faces. The
 * secondary family has a single heavy condensed face with no weight or style given.
 */
private fun createSunTypography(): Typography {
    val fontFamily = FontFamily(
        primaryValue = androidx.compose.ui.text.font.FontFamily(
            Font(R.font.the_sun_regular, defaultFontWeight.fontWeight40.value, FontStyle.Normal),
            Font(R.font.the_sun_italic, defaultFontWeight.fontWeight40.value, FontStyle.Italic),
            Font(R.font.the_sun_medium, defaultFontWeight.fontWeight60.value, FontStyle.Normal),
            Font(R.font.the_sun_medium_italic, defaultFontWeight.fontWeight60.value, FontStyle.Italic),
            Font(R.font.the_sun_bold, defaultFontWeight.fontWeight70.value, FontStyle.Normal),
            Font(R.font.the_sun_bold_italic, defaultFontWeight.fontWeight70.value, FontStyle.Italic)
        ),
        secondaryValue = androidx.compose.ui.text.font.FontFamily(
            Font(R.font.the_sun_heavy_condensed)
        )
    )

    // Typography.create combines the Sun font sizes and line heights with the families built
    // above.
    return Typography.create(
        fontSize = sunThemeFontSize(),
        lineHeight = sunThemeLineHeight(),
        fontFamily = fontFamily
    )
}
