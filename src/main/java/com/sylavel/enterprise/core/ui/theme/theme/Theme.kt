package com.sylavel.enterprise.core.ui.theme.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

import com.sylavel.enterprise.core.ui.theme.foundation.Typography
import com.sylavel.enterprise.core.ui.theme.foundation.LocalTypography
import com.sylavel.enterprise.core.ui.theme.foundation.border.radius.BorderRadius
import com.sylavel.enterprise.core.ui.theme.foundation.border.radius.LocalBorderRadius
import com.sylavel.enterprise.core.ui.theme.foundation.border.width.BorderWidth
import com.sylavel.enterprise.core.ui.theme.foundation.border.width.LocalBorderWidth
import com.sylavel.enterprise.core.ui.theme.foundation.color.Color
import com.sylavel.enterprise.core.ui.theme.foundation.color.LocalColorTokens
import com.sylavel.enterprise.core.ui.theme.foundation.gradient.GradientTokens
import com.sylavel.enterprise.core.ui.theme.foundation.gradient.LocalGradientTokens
import com.sylavel.enterprise.core.ui.theme.foundation.icon.api.Icon
import com.sylavel.enterprise.core.ui.theme.foundation.icon.api.LocalIcons
import com.sylavel.enterprise.core.ui.theme.foundation.icon.size.IconSize
import com.sylavel.enterprise.core.ui.theme.foundation.icon.size.LocalIconSize
import com.sylavel.enterprise.core.ui.theme.foundation.shadow.Shadow
import com.sylavel.enterprise.core.ui.theme.foundation.shadow.LocalShadow
import com.sylavel.enterprise.core.ui.theme.foundation.space.Space
import com.sylavel.enterprise.core.ui.theme.foundation.space.LocalSpaces
import com.sylavel.enterprise.core.ui.theme.primitive.palette.Palette
import com.sylavel.enterprise.core.ui.theme.primitive.palette.LocalPalette
import com.sylavel.enterprise.core.ui.theme.primitive.size.Sizing
import com.sylavel.enterprise.core.ui.theme.primitive.size.LocalSizing

/**
 * Unified access point for the theme tokens - palette, typography, spacing, and more.
 */
object Theme {
    /**
     * Access color tokens from the [Color] system.
     */
    val colors: Color
        /**
         * Read from the nearest LocalColorTokens provider above the caller, so a subtree can
         * override colors without affecting siblings.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalColorTokens.current

    /**
     * Same as [colors].
     */
    @Deprecated("Use colors instead.")
    val colorTokens: Color
        /**
         * Delegates to colors, so both return the same object within one composition.
         */
        @Composable
        @ReadOnlyComposable
        get() = colors

    /**
     * Palette token object for access to colors based on primary palette.
     */
    val palette: Palette
        /**
         * Raw palette steps, unlike the role-based tokens in colors. Each value comes from the
         * closest LocalPalette provider.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalPalette.current

    /**
     * Access typography styles from the [Typography] system.
     */
    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    /**
     * Access current theme mode from [ThemeMode].
     */
    val themeMode: ThemeMode
        /**
         * The value may be System, not only Light or Dark. Code that branches on it must handle
         * all three.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalThemeMode.current

    /**
     * Access spacing values from the [Space] system.
     */
    val space: Space
        /**
         * Every getter here only reads a composition local. That is what makes ReadOnlyComposable
         * valid, so no composition group is created per read.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalSpaces.current

    /**
     * Access border tokens from the [BorderRadius] system.
     */
    val borderRadius: BorderRadius
        @Composable
        @ReadOnlyComposable
        get() = LocalBorderRadius.current

    /**
     * Access border tokens from the [BorderWidth] system.
     */
    val borderWidth: BorderWidth
        @Composable
        @ReadOnlyComposable
        get() = LocalBorderWidth.current

    /**
     * Access gradient tokens from the [GradientTokens] system.
     */
    val gradient: GradientTokens
        @Composable
        @ReadOnlyComposable
        get() = LocalGradientTokens.current

    /**
     * Access shadow tokens from the [Shadow] system.
     */
    val shadow: Shadow
        @Composable
        @ReadOnlyComposable
        get() = LocalShadow.current

    /**
     * Access icon tokens from the [Icon] system.
     */
    val icon: Icon
        @Composable
        @ReadOnlyComposable
        get() = LocalIcons.current

    /**
     * Access icon size tokens from the [IconSize] system.
     */
    val iconSize: IconSize
        @Composable
        @ReadOnlyComposable
        get() = LocalIconSize.current

    /**
     * Access component sizing tokens from [Sizing] system.
     */
    val sizing: Sizing
        /**
         * Each getter can be called only from composable code, because it reads the current
         * composition.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalSizing.current
}
