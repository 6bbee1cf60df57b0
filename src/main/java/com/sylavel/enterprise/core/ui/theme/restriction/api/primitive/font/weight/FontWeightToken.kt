/*
 * Wraps a FontWeight value and a namespace string as a data class, so matching pairs compare
 * equal.
 */
package com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.font.weight

import androidx.compose.ui.text.font.FontWeight

import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Token

data class FontWeightToken(
    override val namespace: String,
    override val value: FontWeight,
) : Token<FontWeight>
