/*
 * Pairs a Dp value with a namespace string; Sizing puts each token's name there, such as
 * "sizing0".
 */
package com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.size

import androidx.compose.ui.unit.Dp

import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Token

data class SizingToken(
    override val namespace: String,
    override val value: Dp,
) : Token<Dp>
