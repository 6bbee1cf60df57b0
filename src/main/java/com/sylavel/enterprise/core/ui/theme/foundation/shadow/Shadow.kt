/*
 * Holds the low, medium and high shadow tokens for the theme, with defaults built from the given
 * palette by the builders in ShadowKt. Custom tokens keyed by name are checked for name conflicts
 * when an instance is created, and resolve returns a custom entry when one matches, otherwise the
 * caller's default.
 */
@file:JvmName("ShadowKt")
@file:JvmMultifileClass

package com.sylavel.enterprise.core.ui.theme.foundation.shadow

import com.sylavel.enterprise.core.ui.theme.primitive.palette.Palette
import com.sylavel.enterprise.core.ui.theme.primitive.palette.defaultPalette
import com.sylavel.enterprise.core.ui.theme.restriction.TokenStorage
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.ShadowToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Namespace
import com.sylavel.enterprise.core.ui.theme.restriction.utils.collectNamespaces
import com.sylavel.enterprise.core.ui.theme.restriction.utils.createConflictErrorMessage
import com.sylavel.enterprise.core.ui.theme.restriction.utils.validateTokens

class Shadow(
    val palette: Palette = defaultPalette,
    val low: ShadowToken = defaultLowShadowToken(palette),
    val medium: ShadowToken = defaultMediumShadowToken(palette),
    val high: ShadowToken = defaultHighShadowToken(palette),

    /**
     * Custom shadow tokens keyed by token name.
     *
     * Entries in this map override the default shadow tokens when resolved
     * by name. Conflicting names are rejected on construction.
     */
    val customTokens: Map<String, ShadowToken> = emptyMap()
) : TokenStorage<ShadowToken>, Namespace {
    /**
     * Matches the "shadow." prefix used by the default token names, for example "shadow.low".
     */
    override val namespace: String = "shadow"

    /**
     * Lookup is by exact key, so a custom "shadow.low" replaces low only when the caller passes
     * that name.
     */
    override fun resolve(tokenName: String, default: ShadowToken): ShadowToken =
        customTokens[tokenName] ?: default


    /**
     * namespace is assigned above this block, so the error message and validation can read it.
     */
    init {
        require(areCustomTokensValid(customTokens)) { createConflictErrorMessage(namespace) }
    }
    override fun areCustomTokensValid(customTokens: Map<String, ShadowToken>): Boolean {
        return validateTokens(collectNamespaces(this), customTokens)
    }
}
