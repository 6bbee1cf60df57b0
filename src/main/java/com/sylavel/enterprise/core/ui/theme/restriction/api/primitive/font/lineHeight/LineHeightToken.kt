/*
 * A line height as a TextUnit held under name, which namespace returns as the token's name.
 */
package com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.font.lineHeight

import androidx.compose.ui.unit.TextUnit

import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Token

data class LineHeightToken(
    val name: String,
    override val value: TextUnit,
) : Token<TextUnit> {
    override val namespace: String get() = name
}
