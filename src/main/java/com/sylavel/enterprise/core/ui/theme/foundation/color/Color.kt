/*
 * Holds the whole color theme: fixed groups of color sets plus a map of custom tokens keyed by
 * name. Construction checks the custom map against the namespaces gathered from this instance and
 * throws IllegalArgumentException if the check fails. Lookups through resolve then prefer a custom
 * token over the caller's default.
 */
package com.sylavel.enterprise.core.ui.theme.foundation.color

import com.sylavel.enterprise.core.ui.theme.foundation.color.ColorNamespaces.COLOR_ROOT_NAMESPACE
import com.sylavel.enterprise.core.ui.theme.primitive.palette.defaultPalette
import com.sylavel.enterprise.core.ui.theme.restriction.TokenStorage
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.ColorToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Namespace
import com.sylavel.enterprise.core.ui.theme.restriction.utils.collectNamespaces
import com.sylavel.enterprise.core.ui.theme.restriction.utils.createConflictErrorMessage
import com.sylavel.enterprise.core.ui.theme.restriction.utils.validateTokens

data class Color(
    val primary: DefaultColorSet,
    val secondary: DefaultColorSet,
    val text: TextColors,
    val link: LinkColors,
    val border: BorderColors,
    val status: StatusColors,
    val surface: SurfaceColors,
    val content: ContentColors,
    val customTokens: Map<String, ColorToken> = emptyMap()
) : TokenStorage<ColorToken>, Namespace {
    /**
     * Must stay above the init block: Kotlin runs initializers in declaration order, and
     * validation reads this instance, so moving this line below would leave namespace null during
     * the check.
     */
    override val namespace: String = COLOR_ROOT_NAMESPACE

    init {
        require(areCustomTokensValid(customTokens)) {
            createConflictErrorMessage(COLOR_ROOT_NAMESPACE)
        }
    }

    // Falls back to the light content colors of the default palette.
    @Deprecated("Pass content colors explicitly")
    constructor(
        primary: DefaultColorSet,
        secondary: DefaultColorSet,
        text: TextColors,
        link: LinkColors,
        border: BorderColors,
        status: StatusColors,
        surface: SurfaceColors,
        customTokens: Map<String, ColorToken> = emptyMap()
    ) : this(
        primary,
        secondary,
        text,
        link,
        border,
        status,
        surface,
        contentColors(ColorMode.LIGHT, defaultPalette),
        customTokens
    )

    /**
     * A name found in customTokens returns that token; any name absent from the map yields default
     * unchanged.
     */
    override fun resolve(tokenName: String, default: ColorToken): ColorToken {
        return customTokens[tokenName] ?: default
    }

    override fun areCustomTokensValid(customTokens: Map<String, ColorToken>): Boolean {
        return validateTokens(collectNamespaces(this), customTokens)
    }
}
