/*
 * Pairs a TextUnit value with a string kept in namespace, forming a data-class Token<TextUnit>.
 */
package com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.font.size

import androidx.compose.ui.unit.TextUnit

import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Token

data class FontSizeToken(
    override val namespace: String,
    override val value: TextUnit,
) : Token<TextUnit>
