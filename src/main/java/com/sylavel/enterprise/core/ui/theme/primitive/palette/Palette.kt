/*
 * Holds a brand's palette: seventeen ColorRange11 values and a map of extra tokens keyed by name.
 * The conflict check runs in init, so a Palette whose extended tokens clash with its ranges is
 * never built. After that, resolve lets an extended token win over the caller's default.
 */
package com.sylavel.enterprise.core.ui.theme.primitive.palette

import com.sylavel.enterprise.core.ui.theme.restriction.TokenStorage
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.PaletteToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Namespace
import com.sylavel.enterprise.core.ui.theme.restriction.utils.collectNamespaces
import com.sylavel.enterprise.core.ui.theme.restriction.utils.createConflictErrorMessage
import com.sylavel.enterprise.core.ui.theme.restriction.utils.validateTokens

/**
 * Design System primitive colour tokens: seventeen colour ranges, plus extended tokens that a
 * brand adds by name. The extended tokens are validated against the ranges' namespaces on
 * construction.
 */
data class Palette(
    val blue: ColorRange11,
    val green: ColorRange11,
    val red: ColorRange11,
    val purple: ColorRange11,
    val grey: ColorRange11,
    val yellow: ColorRange11,
    val amber: ColorRange11,
    val cyan: ColorRange11,
    val pink: ColorRange11,
    val mauve: ColorRange11,
    val indigo: ColorRange11,
    val teal: ColorRange11,
    val lightPurple: ColorRange11,
    val lightBlue: ColorRange11,
    val lightGreen: ColorRange11,
    val blackTint: ColorRange11,
    val whiteTint: ColorRange11,
    val extendedTokens: Map<String, PaletteToken> = emptyMap(),
) : TokenStorage<PaletteToken>, Namespace {
    /**
     * Declared above init so that it is already set when init builds the error message, since
     * property initializers and init blocks run in textual order.
     */
    override val namespace: String = "palette"

    /**
     * Each shortcut is a getter, so it reads its range on every call. A copy made with another
     * blue range returns that range's color40 here.
     */
    val blue40: PaletteToken get() = blue.color40
    val blue50: PaletteToken get() = blue.color50
    val green40: PaletteToken get() = green.color40
    val green50: PaletteToken get() = green.color50
    val red40: PaletteToken get() = red.color40
    val red50: PaletteToken get() = red.color50
    val red100: PaletteToken get() = red.color100
    val purple50: PaletteToken get() = purple.color50
    val yellow20: PaletteToken get() = yellow.color20
    val yellow30: PaletteToken get() = yellow.color30
    val indigo0: PaletteToken get() = indigo.color0
    val indigo90: PaletteToken get() = indigo.color90
    val blackTint0: PaletteToken get() = blackTint.color0
    val blackTint10: PaletteToken get() = blackTint.color10
    val blackTint20: PaletteToken get() = blackTint.color20
    val blackTint30: PaletteToken get() = blackTint.color30
    val blackTint50: PaletteToken get() = blackTint.color50
    val blackTint60: PaletteToken get() = blackTint.color60
    val blackTint80: PaletteToken get() = blackTint.color80
    val blackTint100: PaletteToken get() = blackTint.color100
    val whiteTint0: PaletteToken get() = whiteTint.color0
    val whiteTint100: PaletteToken get() = whiteTint.color100

    init {
        // require throws IllegalArgumentException when the check fails, and the message lambda
        // runs only in that case.
        require(areCustomTokensValid(extendedTokens)) { createConflictErrorMessage(namespace) }
    }

    /**
     * With extendedTokens holding "brand.accent" to t, resolve("brand.accent", d) gives t, while
     * any name not in the map, such as "other", gives back d.
     */
    override fun resolve(tokenName: String, default: PaletteToken): PaletteToken =
        extendedTokens[tokenName] ?: default

    /**
     * Compares the custom map with the namespaces collected from this palette's own tree. In init
     * every constructor property is already set.
     */
    override fun areCustomTokensValid(customTokens: Map<String, PaletteToken>): Boolean =
        validateTokens(collectNamespaces(this), customTokens)
}

fun getDefaultPalette(): Palette = defaultPalette
