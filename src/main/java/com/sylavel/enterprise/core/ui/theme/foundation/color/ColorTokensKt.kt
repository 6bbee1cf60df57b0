/*
 * Builds the theme's colour roles from a palette for light or dark mode. lightColor and darkColor
 * both go through colorTokens, which picks one of two palette steps for each role using a single
 * light flag, and contentColors supplies the nested content roles the same way. Each token is
 * named namespace.state, or gets a full constant name for status and surface roles, and these
 * names are the same in both modes. Only the palette step behind a name changes, so a role looked
 * up by name resolves in either mode. JvmName fixes the Java class name of these top-level
 * functions as ColorTokensKt.
 */
@file:JvmName("ColorTokensKt")

package com.sylavel.enterprise.core.ui.theme.foundation.color

import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.COLOR_BORDER
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.COLOR_CONTENT
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.COLOR_CONTENT_LINK
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.COLOR_CONTENT_TEXT
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.COLOR_LINK
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.COLOR_PRIMARY
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.COLOR_SECONDARY
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.COLOR_STATUS
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.COLOR_STATUS_BREAKING
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.COLOR_STATUS_ERROR
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.COLOR_STATUS_INFO
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.COLOR_STATUS_SUCCESS
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.COLOR_STATUS_WARNING
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.COLOR_SURFACE
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.COLOR_SURFACE_BACKGROUND
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.COLOR_SURFACE_OVERLAY
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.COLOR_SURFACE_SKELETON
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.COLOR_TEXT
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.STATE_CONTRAST
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.STATE_DEFAULT
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.STATE_DISABLED
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.STATE_HEAVY
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.STATE_INVERSE
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.STATE_PRESSED
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.STATE_RESTING
import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.STATE_SUBTLE
import com.sylavel.enterprise.core.ui.theme.primitive.palette.Palette
import com.sylavel.enterprise.core.ui.theme.primitive.palette.defaultPalette
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.ColorToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.PaletteToken

/**
 * The colour roles on light surfaces: dark text on white, blue brand colours.
 */
fun lightColor(palette: Palette = defaultPalette): Color = colorTokens(ColorMode.LIGHT, palette)

/**
 * The colour roles on dark surfaces: light text on the darkest tint, lighter brand steps.
 */
fun darkColor(palette: Palette = defaultPalette): Color = colorTokens(ColorMode.DARK, palette)

/**
 * Same as lightColor of the default palette.
 */
fun lightColorTokens(): Color = lightColor(defaultPalette)

/**
 * Content text and link colours for the mode.
 */
fun contentColors(mode: ColorMode, palette: Palette): ContentColors {
    // Any mode other than LIGHT takes the dark branch of every choice below.
    val light = mode == ColorMode.LIGHT
    // Content text and link roles use the same palette steps as the top-level text and link roles
    // and differ only in namespace. Contrast is always the reverse of default: in light, default
    // is blackTint100 and contrast is whiteTint100, and dark swaps the two.
    return ContentColors(
        namespace = COLOR_CONTENT,
        text = ContentTextColors(
            namespace = COLOR_CONTENT_TEXT,
            default = token("$COLOR_CONTENT_TEXT.$STATE_DEFAULT", if (light) palette.blackTint100 else palette.whiteTint100),
            subtle = token("$COLOR_CONTENT_TEXT.$STATE_SUBTLE", if (light) palette.blackTint60 else palette.whiteTint.color60),
            contrast = token("$COLOR_CONTENT_TEXT.$STATE_CONTRAST", if (light) palette.whiteTint100 else palette.blackTint100),
            disabled = token("$COLOR_CONTENT_TEXT.$STATE_DISABLED", if (light) palette.blackTint30 else palette.whiteTint.color30),
        ),
        link = ContentLinkColors(
            namespace = COLOR_CONTENT_LINK,
            resting = token("$COLOR_CONTENT_LINK.$STATE_RESTING", if (light) palette.blue.color60 else palette.blue.color40),
            pressed = token("$COLOR_CONTENT_LINK.$STATE_PRESSED", if (light) palette.blue.color80 else palette.blue.color30),
            inverse = token("$COLOR_CONTENT_LINK.$STATE_INVERSE", if (light) palette.whiteTint100 else palette.blackTint100),
            disabled = token("$COLOR_CONTENT_LINK.$STATE_DISABLED", if (light) palette.blackTint30 else palette.whiteTint.color30),
        ),
    )
}

/**
 * Assembles the full Color for a mode. Brand roles rest on step 60 and press to 80 in light, but
 * rest on 40 and press to 30 in dark, so pressed moves the opposite way in each mode. Border, text
 * and disabled roles use black tints on light and the matching white tint steps on dark.
 */
private fun colorTokens(mode: ColorMode, palette: Palette): Color {
    val light = mode == ColorMode.LIGHT
    // Status and surface tokens use their namespace constants as complete names instead of joining
    // a namespace and a state. The surface overlay stays a black tint in both modes, 50 in light
    // and 80 in dark.
    return Color(
        primary = DefaultColorSet(
            namespace = COLOR_PRIMARY,
            resting = token("$COLOR_PRIMARY.$STATE_RESTING", if (light) palette.blue.color60 else palette.blue.color40),
            pressed = token("$COLOR_PRIMARY.$STATE_PRESSED", if (light) palette.blue.color80 else palette.blue.color30),
        ),
        secondary = DefaultColorSet(
            namespace = COLOR_SECONDARY,
            resting = token("$COLOR_SECONDARY.$STATE_RESTING", if (light) palette.indigo.color60 else palette.indigo.color40),
            pressed = token("$COLOR_SECONDARY.$STATE_PRESSED", if (light) palette.indigo.color80 else palette.indigo.color30),
        ),
        text = TextColors(
            namespace = COLOR_TEXT,
            default = token("$COLOR_TEXT.$STATE_DEFAULT", if (light) palette.blackTint100 else palette.whiteTint100),
            subtle = token("$COLOR_TEXT.$STATE_SUBTLE", if (light) palette.blackTint60 else palette.whiteTint.color60),
            contrast = token("$COLOR_TEXT.$STATE_CONTRAST", if (light) palette.whiteTint100 else palette.blackTint100),
            disabled = token("$COLOR_TEXT.$STATE_DISABLED", if (light) palette.blackTint30 else palette.whiteTint.color30),
        ),
        link = LinkColors(
            namespace = COLOR_LINK,
            resting = token("$COLOR_LINK.$STATE_RESTING", if (light) palette.blue.color60 else palette.blue.color40),
            pressed = token("$COLOR_LINK.$STATE_PRESSED", if (light) palette.blue.color80 else palette.blue.color30),
            inverse = token("$COLOR_LINK.$STATE_INVERSE", if (light) palette.whiteTint100 else palette.blackTint100),
            disabled = token("$COLOR_LINK.$STATE_DISABLED", if (light) palette.blackTint30 else palette.whiteTint.color30),
        ),
        border = BorderColors(
            namespace = COLOR_BORDER,
            default = token("$COLOR_BORDER.$STATE_DEFAULT", if (light) palette.blackTint20 else palette.whiteTint.color20),
            heavy = token("$COLOR_BORDER.$STATE_HEAVY", if (light) palette.blackTint60 else palette.whiteTint.color60),
        ),
        status = StatusColors(
            namespace = COLOR_STATUS,
            error = token(COLOR_STATUS_ERROR, if (light) palette.red.color60 else palette.red50),
            success = token(COLOR_STATUS_SUCCESS, if (light) palette.green.color70 else palette.green50),
            warning = token(COLOR_STATUS_WARNING, if (light) palette.amber.color70 else palette.amber.color50),
            info = token(COLOR_STATUS_INFO, if (light) palette.blue.color60 else palette.blue50),
            breaking = token(COLOR_STATUS_BREAKING, if (light) palette.red.color70 else palette.red.color60),
        ),
        surface = SurfaceColors(
            namespace = COLOR_SURFACE,
            background = token(COLOR_SURFACE_BACKGROUND, if (light) palette.whiteTint100 else palette.blackTint100),
            overlay = token(COLOR_SURFACE_OVERLAY, if (light) palette.blackTint50 else palette.blackTint80),
            skeleton = token(COLOR_SURFACE_SKELETON, if (light) palette.blackTint10 else palette.whiteTint.color10),
        ),
        content = contentColors(mode, palette),
    )
}

/**
 * Pairs a token name with the palette token chosen for the mode.
 */
private fun token(name: String, paletteToken: PaletteToken) = ColorToken(name, paletteToken)
