package com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.borderwidth

import androidx.compose.ui.unit.Dp

import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.size.SizingToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Token

/**
 * A border width named by name that takes its size from a sizing step.
 */
data class BorderWidthToken(
    val name: String,
    val sizingToken: SizingToken,
) : Token<SizingToken> {
    override val namespace: String get() = name
    override val value: SizingToken get() = sizingToken
    val dp: Dp get() = sizingToken.value
}
