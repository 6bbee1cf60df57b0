package com.sylavel.enterprise.core.ui.theme.restriction.api.foundation

import androidx.compose.ui.graphics.Color

import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.PaletteToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Token

/**
 * A colour role named by tokenName that takes its colour from a palette step.
 */
data class ColorToken(
    val tokenName: String,
    val paletteToken: PaletteToken,
) : Token<PaletteToken> {
    override val namespace: String get() = tokenName
    override val value: PaletteToken get() = paletteToken
    val color: Color get() = paletteToken.value
}
