/*
 * Resolves a theme mode (light, dark or following the system) into one active set of colour and
 * shadow tokens and publishes them, along with palette, sizing, spacing, border, icon, typography
 * and gradient values, as composition locals for the content below. The public Theme composable
 * first picks colour tokens and shadow from the mode, then provides every value in one
 * CompositionLocalProvider. It also provides both the light and the dark variants in private
 * locals, so a nested OverrideThemeMode can switch a subtree's mode later and read either variant
 * without the caller passing them again. The second Theme overload only forwards its arguments to
 * the first.
 */
@file:JvmName("ThemeKt")

package com.sylavel.enterprise.core.ui.theme.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

import com.sylavel.enterprise.core.ui.theme.foundation.LocalTypography
import com.sylavel.enterprise.core.ui.theme.foundation.Typography
import com.sylavel.enterprise.core.ui.theme.foundation.defaultDarkShadow
import com.sylavel.enterprise.core.ui.theme.foundation.defaultLightShadow
import com.sylavel.enterprise.core.ui.theme.foundation.defaultTypography
import com.sylavel.enterprise.core.ui.theme.foundation.border.radius.BorderRadius
import com.sylavel.enterprise.core.ui.theme.foundation.border.radius.LocalBorderRadius
import com.sylavel.enterprise.core.ui.theme.foundation.border.width.BorderWidth
import com.sylavel.enterprise.core.ui.theme.foundation.border.width.LocalBorderWidth
import com.sylavel.enterprise.core.ui.theme.foundation.color.Color
import com.sylavel.enterprise.core.ui.theme.foundation.color.LocalColorTokens
import com.sylavel.enterprise.core.ui.theme.foundation.color.darkColor
import com.sylavel.enterprise.core.ui.theme.foundation.color.lightColor
import com.sylavel.enterprise.core.ui.theme.foundation.gradient.GradientTokens
import com.sylavel.enterprise.core.ui.theme.foundation.gradient.LocalGradientTokens
import com.sylavel.enterprise.core.ui.theme.foundation.gradient.defaultGradientTokens
import com.sylavel.enterprise.core.ui.theme.foundation.icon.api.Icon
import com.sylavel.enterprise.core.ui.theme.foundation.icon.api.LocalIcons
import com.sylavel.enterprise.core.ui.theme.foundation.icon.api.mergeWith
import com.sylavel.enterprise.core.ui.theme.foundation.icon.size.IconSize
import com.sylavel.enterprise.core.ui.theme.foundation.icon.size.LocalIconSize
import com.sylavel.enterprise.core.ui.theme.foundation.shadow.LocalShadow
import com.sylavel.enterprise.core.ui.theme.foundation.shadow.Shadow
import com.sylavel.enterprise.core.ui.theme.foundation.space.LocalSpaces
import com.sylavel.enterprise.core.ui.theme.foundation.space.Space
import com.sylavel.enterprise.core.ui.theme.primitive.palette.LocalPalette
import com.sylavel.enterprise.core.ui.theme.primitive.palette.Palette
import com.sylavel.enterprise.core.ui.theme.primitive.palette.defaultPalette
import com.sylavel.enterprise.core.ui.theme.primitive.size.LocalSizing
import com.sylavel.enterprise.core.ui.theme.primitive.size.Sizing
import com.sylavel.enterprise.core.ui.theme.primitive.size.defaultSizing

import ta0.e_2

/**
 * The current [ThemeMode], for internal use only.
 */
internal val LocalThemeMode = compositionLocalOf { ThemeMode.System }

/**
 * Static locals skip read tracking, so a new provided value recomposes the whole provided subtree.
 * Outside any Theme these fall back to lightColor() and darkColor() built without a palette
 * argument, and OverrideThemeMode then reads those defaults.
 */
private val LocalLightColorTokens = staticCompositionLocalOf { lightColor() }
private val LocalDarkColorTokens = staticCompositionLocalOf { darkColor() }
/**
 * Same as the colour pair above, but for shadows. These are private, so only OverrideThemeMode in
 * this file reads them.
 */
private val LocalLightShadow = staticCompositionLocalOf { defaultLightShadow() }
private val LocalDarkShadow = staticCompositionLocalOf { defaultDarkShadow() }

/**
 * Provides [Theme] tokens and value classes configuration for the component(s) depending on it.
 *
 * @param themeMode the color mode for the [Theme].
 * @param palette the primitive color palette.
 * @param lightColors the light color tokens.
 * @param darkColors the dark color tokens.
 * @param sizing the primitive sizing definition.
 * @param space the space value.
 * @param borderRadius the border radius value.
 * @param borderWidth the border width value.
 * @param icon the icon tokens.
 * @param iconSize the icon size values.
 * @param typography the typography value.
 * @param gradient the gradient tokens.
 * @param lightShadow the Light shadow value.
 * @param darkShadow the Dark shadow value.
 * @param content the composable content.
 */
@Composable
public fun Theme(
    themeMode: ThemeMode = ThemeMode.System,
    palette: Palette = defaultPalette,
    lightColors: Color = lightColor(palette),
    darkColors: Color = darkColor(palette),
    sizing: Sizing = defaultSizing,
    space: Space = Space(sizing),
    borderRadius: BorderRadius = BorderRadius(sizing),
    borderWidth: BorderWidth = BorderWidth(sizing),
    icon: Icon = Icon(),
    iconSize: IconSize = IconSize(sizing),
    typography: Typography = defaultTypography,
    gradient: GradientTokens = defaultGradientTokens,
    lightShadow: Shadow = defaultLightShadow(palette),
    darkShadow: Shadow = defaultDarkShadow(palette),
    content: @Composable () -> Unit
) {

    // Kotlin evaluates default arguments left to right, so lightColors, darkColors and both
    // shadows are derived from the palette passed in, and space, borderRadius, borderWidth and
    // iconSize from sizing. A custom palette or sizing therefore changes every default derived
    // from it unless that default is passed explicitly.
    val properColorTokens: Color =
        themeMode.getProperColorTokens(lightColors, darkColors)
    val properShadow: Shadow = themeMode.getProperShadow(lightShadow, darkShadow)

    // Only LocalIcons is derived from the enclosing scope, by applying mergeWith to
    // LocalIcons.current. All other locals take the arguments exactly as given, so a nested Theme
    // replaces them outright.
    CompositionLocalProvider(
        LocalPalette provides palette,
        LocalLightColorTokens provides lightColors,
        LocalDarkColorTokens provides darkColors,
        LocalColorTokens provides properColorTokens,
        LocalThemeMode provides themeMode,
        LocalSizing provides sizing,
        LocalSpaces provides space,
        LocalBorderRadius provides borderRadius,
        LocalBorderWidth provides borderWidth,
        LocalIcons provides LocalIcons.current.mergeWith(icon),
        LocalIconSize provides iconSize,
        LocalTypography provides typography,
        LocalGradientTokens provides gradient,
        LocalLightShadow provides lightShadow,
        LocalDarkShadow provides darkShadow,
        LocalShadow provides properShadow
    ) {
        content()
    }
}

/**
 * Same as the [Theme] above; [unused] is ignored.
 */
@e_2
@Composable
public fun Theme(
    themeMode: ThemeMode = ThemeMode.System,
    palette: Palette = defaultPalette,
    lightColorTokens: Color = lightColor(palette),
    darkColorTokens: Color = darkColor(palette),
    sizing: Sizing = defaultSizing,
    space: Space = Space(sizing),
    borderRadius: BorderRadius = BorderRadius(sizing),
    borderWidth: BorderWidth = BorderWidth(sizing),
    icon: Icon = Icon(),
    iconSize: IconSize = IconSize(sizing),
    typography: Typography = defaultTypography,
    gradient: GradientTokens = defaultGradientTokens,
    lightShadow: Shadow = defaultLightShadow(palette),
    darkShadow: Shadow = defaultDarkShadow(palette),
    unused: Unit = Unit,
    content: @Composable () -> Unit
) {
    // Arguments are passed by position, so their order must match the first overload's parameters
    // exactly. The extra Unit parameter gives this overload a distinct parameter list; without it,
    // both Theme functions would have the same parameter types and would conflict.
    Theme(
        themeMode,
        palette,
        lightColorTokens,
        darkColorTokens,
        sizing,
        space,
        borderRadius,
        borderWidth,
        icon,
        iconSize,
        typography,
        gradient,
        lightShadow,
        darkShadow,
        content
    )
}

/**
 * Re-provides only the mode, the active colour tokens and the active shadow for a subtree. All
 * other theme values stay as the enclosing Theme provided them.
 */
@Suppress("UNUSED")
@Composable
internal fun OverrideThemeMode(
    themeMode: ThemeMode,
    content: @Composable () -> Unit
) {
    // For System, this keeps the colour tokens already resolved by the enclosing scope rather than
    // re-checking the system setting. Under an outer Theme(themeMode = Dark), a nested
    // OverrideThemeMode(System) therefore stays dark, while LocalThemeMode becomes System.
    val properColorTokens: Color = when (themeMode) {
        ThemeMode.Light -> LocalLightColorTokens.current
        ThemeMode.Dark -> LocalDarkColorTokens.current
        ThemeMode.System -> LocalColorTokens.current
    }
    // The shadow is chosen by the same rule as the colour tokens above, so colours and shadow
    // always come from the same branch.
    val properShadow = when (themeMode) {
        ThemeMode.Light -> LocalLightShadow.current
        ThemeMode.Dark -> LocalDarkShadow.current
        ThemeMode.System -> LocalShadow.current
    }

    CompositionLocalProvider(
        LocalThemeMode provides themeMode,
        LocalColorTokens provides properColorTokens,
        LocalShadow provides properShadow
    ) {
        content()
    }
}

/**
 * This is composable only because isDarkTheme can read the system setting. The result is the dark
 * tokens exactly when isDarkTheme returns true.
 */
@Composable
private fun ThemeMode.getProperColorTokens(
    lightColorTokens: Color,
    darkColorTokens: Color
): Color = if (isDarkTheme()) darkColorTokens else lightColorTokens

@Composable
private fun ThemeMode.getProperShadow(
    lightShadow: Shadow,
    darkShadow: Shadow
): Shadow = if (isDarkTheme()) darkShadow else lightShadow

/**
 * This is the single place where a mode becomes a light-or-dark decision, and both Theme helpers
 * depend on it. Light and Dark are fixed answers, and only System depends on the device.
 */
@Composable
private fun ThemeMode.isDarkTheme() = when (this) {
    ThemeMode.Light -> false
    ThemeMode.Dark -> true
    // isSystemInDarkTheme reads the current configuration, so a change in the device's dark
    // setting recomposes Theme, which then provides the other token set.
    ThemeMode.System -> isSystemInDarkTheme()
}
