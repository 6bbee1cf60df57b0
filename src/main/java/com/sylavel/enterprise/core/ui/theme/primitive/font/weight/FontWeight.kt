/*
 * Holds nine font-weight tokens and a map of extra tokens keyed by name. Each token pairs a fixed
 * key from FontWeightNamespaces with a value the constructor lets callers replace, defaulting to
 * the same values the companion exposes. Construction checks the custom map with validateTokens
 * against the namespaces collected from this instance, and require throws IllegalArgumentException
 * when that check fails. resolve then answers lookups from the custom map, falling back to a token
 * the caller supplies.
 */
package com.sylavel.enterprise.core.ui.theme.primitive.font.weight

import com.sylavel.enterprise.core.ui.theme.restriction.TokenStorage
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.font.weight.FontWeightToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Namespace
import com.sylavel.enterprise.core.ui.theme.restriction.utils.collectNamespaces
import com.sylavel.enterprise.core.ui.theme.restriction.utils.createConflictErrorMessage
import com.sylavel.enterprise.core.ui.theme.restriction.utils.validateTokens

import ta0.e_2

import z1.b0_2
import z1.*

open class FontWeight(
    val customTokens: Map<String, FontWeightToken> = emptyMap(),
    fontWeight10Value: b0_2 = b0_2.i(),
    fontWeight20Value: b0_2 = b0_2.d(),
    fontWeight30Value: b0_2 = b0_2.e(),
    fontWeight40Value: b0_2 = b0_2.g(),
    fontWeight50Value: b0_2 = b0_2.f(),
    fontWeight60Value: b0_2 = b0_2.h(),
    fontWeight70Value: b0_2 = b0_2.b(),
    fontWeight80Value: b0_2 = b0_2.c(),
    fontWeight90Value: b0_2 = b0_2.a(),
) : TokenStorage<FontWeightToken>, Namespace {

    // Copies of the default values that need no instance, matched one to one with the constructor
    // parameter defaults above.
    companion object {
        @e_2
        val fontWeight10: b0_2 = b0_2.i()
        @e_2
        val fontWeight20: b0_2 = b0_2.d()
        @e_2
        val fontWeight30: b0_2 = b0_2.e()
        @e_2
        val fontWeight40: b0_2 = b0_2.g()
        @e_2
        val fontWeight50: b0_2 = b0_2.f()
        @e_2
        val fontWeight60: b0_2 = b0_2.h()
        @e_2
        val fontWeight70: b0_2 = b0_2.b()
        @e_2
        val fontWeight80: b0_2 = b0_2.c()
        @e_2
        val fontWeight90: b0_2 = b0_2.a()
    }

    override val namespace: String = FontWeightNamespaces.FONT_WEIGHT_ROOT_NAMESPACE

    // The key is fixed and only the value comes from the constructor, so fontWeight10 is always
    // named "fontWeight.10".
    val fontWeight10: FontWeightToken = FontWeightToken(FontWeightNamespaces.FONT_WEIGHT_10, fontWeight10Value)
    val fontWeight20: FontWeightToken = FontWeightToken(FontWeightNamespaces.FONT_WEIGHT_20, fontWeight20Value)
    val fontWeight30: FontWeightToken = FontWeightToken(FontWeightNamespaces.FONT_WEIGHT_30, fontWeight30Value)
    val fontWeight40: FontWeightToken = FontWeightToken(FontWeightNamespaces.FONT_WEIGHT_40, fontWeight40Value)
    val fontWeight50: FontWeightToken = FontWeightToken(FontWeightNamespaces.FONT_WEIGHT_50, fontWeight50Value)
    val fontWeight60: FontWeightToken = FontWeightToken(FontWeightNamespaces.FONT_WEIGHT_60, fontWeight60Value)
    val fontWeight70: FontWeightToken = FontWeightToken(FontWeightNamespaces.FONT_WEIGHT_70, fontWeight70Value)
    val fontWeight80: FontWeightToken = FontWeightToken(FontWeightNamespaces.FONT_WEIGHT_80, fontWeight80Value)
    val fontWeight90: FontWeightToken = FontWeightToken(FontWeightNamespaces.FONT_WEIGHT_90, fontWeight90Value)

    // The property initializers above run first, so collectNamespaces(this) sees the nine tokens
    // and the namespace already set.
    init {
        require(areCustomTokensValid(customTokens)) {
            createConflictErrorMessage(FontWeightNamespaces.FONT_WEIGHT_ROOT_NAMESPACE)
        }
    }

    // Looks up by exact name: if customTokens holds "fontWeight.50", that token is returned; with
    // an empty map, every call returns default.
    override fun resolve(tokenName: String, default: FontWeightToken): FontWeightToken =
        customTokens.getOrElse(tokenName) { default }

    // The parameter shadows the property, so this checks the map passed in, not necessarily
    // customTokens.
    override fun areCustomTokensValid(customTokens: Map<String, FontWeightToken>): Boolean =
        validateTokens(collectNamespaces(this), customTokens)

}
