/*
 * One palette colour step: a Compose Color held under name, which namespace returns unchanged.
 */
package com.sylavel.enterprise.core.ui.theme.restriction.api.primitive

import androidx.compose.ui.graphics.Color

import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Token

data class PaletteToken(
    val name: String,
    override val value: Color,
) : Token<Color> {
    override val namespace: String get() = name
}
