package com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.icon.size

import androidx.compose.ui.unit.Dp

import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.size.SizingToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Token

/**
 * An icon size named by namespace that takes its size from a sizing step.
 */
data class IconSizeToken(
    override val namespace: String,
    val basedOn: SizingToken,
) : Token<Dp> {
    override val value: Dp get() = basedOn.value
    val dp: Dp get() = value
}
