/*
 * A named TextStyle. namespace returns name, so the token is known and checked by that name.
 */
package com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.font

import androidx.compose.ui.text.TextStyle

import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Token

data class TypographyToken(
    val name: String,
    override val value: TextStyle,
) : Token<TextStyle> {
    override val namespace: String get() = name
}
