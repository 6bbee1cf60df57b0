/*
 * Holds the theme's two font-family tokens, primary and secondary. Each wraps a Compose font
 * family that defaults to the bundled Inter fonts, at weights taken from a FontWeight set. Custom
 * tokens passed to the constructor are checked in init against the namespaces gathered from the
 * instance, and resolve later prefers them over a caller's default.
 */
package com.sylavel.enterprise.core.ui.theme.primitive.font.family

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily as ComposeFontFamily
import com.sylavel.enterprise.core.ui.theme.R
import com.sylavel.enterprise.core.ui.theme.primitive.font.weight.FontWeight
import com.sylavel.enterprise.core.ui.theme.primitive.font.weight.defaultFontWeight
import com.sylavel.enterprise.core.ui.theme.restriction.TokenStorage
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.font.family.FontFamilyToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Namespace
import com.sylavel.enterprise.core.ui.theme.restriction.utils.collectNamespaces
import com.sylavel.enterprise.core.ui.theme.restriction.utils.createConflictErrorMessage
import com.sylavel.enterprise.core.ui.theme.restriction.utils.validateTokens

open class FontFamily(
    private val customTokens: Map<String, FontFamilyToken> = mapOf(),
    fontWeight: FontWeight = defaultFontWeight,
    primaryValue: ComposeFontFamily = createInterFontFamily(fontWeight),
    secondaryValue: ComposeFontFamily = createInterFontFamily(fontWeight),
) : TokenStorage<FontFamilyToken>,
    Namespace {
    override val namespace: String = "fontFamily"

    /**
     * Token names are prefixed with the namespace, giving fontFamily.primary and
     * fontFamily.secondary.
     */
    val primary: FontFamilyToken =
        FontFamilyToken(name = "${namespace}.primary", value = primaryValue)
    val secondary: FontFamilyToken =
        FontFamilyToken(name = "${namespace}.secondary", value = secondaryValue)

    /**
     * This runs after the properties above are set, so collectNamespaces sees the namespace and
     * both tokens. A false result makes require throw IllegalArgumentException with the conflict
     * message.
     */
    init {
        areCustomTokensValid(customTokens).run {
            require(this) { createConflictErrorMessage(namespace).toString() }
        }
    }

    /**
     * With no arguments this matches the primary constructor's defaults, since InterFontFamily is
     * also built from defaultFontWeight.
     */
    @Deprecated("Use the constructor that takes a fontWeight")
    constructor(
        customTokens: Map<String, FontFamilyToken> = emptyMap(),
        primaryValue: ComposeFontFamily = InterFontFamily,
        secondaryValue: ComposeFontFamily = InterFontFamily,
    ) : this(customTokens, defaultFontWeight, primaryValue, secondaryValue)

    /**
     * Returns the custom token stored under tokenName, or default when the map has no such key.
     */
    override fun resolve(
        tokenName: String,
        default: FontFamilyToken,
    ): FontFamilyToken = customTokens[tokenName] ?: default

    override fun areCustomTokensValid(customTokens: Map<String, FontFamilyToken>): Boolean =
        validateTokens(collectNamespaces(this), customTokens)
}

/**
 * Maps the regular, semi-bold and bold Inter files to the weights in fontWeight40, fontWeight60
 * and fontWeight70 respectively.
 */
public fun createInterFontFamily(fontWeight: FontWeight): ComposeFontFamily =
    ComposeFontFamily(
        Font(R.font.inter_variable_font_regular, fontWeight.fontWeight40.value),
        Font(R.font.inter_variable_font_semi_bold, fontWeight.fontWeight60.value),
        Font(R.font.inter_variable_font_bold, fontWeight.fontWeight70.value),
    )

public val defaultFontFamily: FontFamily = FontFamily(fontWeight = defaultFontWeight)

/**
 * Top-level values initialize in file order, so defaultFontFamily above uses the primary
 * constructor, which does not read this value.
 */
public val InterFontFamily: ComposeFontFamily = createInterFontFamily(defaultFontWeight)
