/*
 * A Compose FontFamily held under name. namespace returns that name, so the family is known by it.
 */
package com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.font.family

import androidx.compose.ui.text.font.FontFamily

import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Token

data class FontFamilyToken(
    val name: String,
    override val value: FontFamily,
) : Token<FontFamily> {
    override val namespace: String get() = name
}
