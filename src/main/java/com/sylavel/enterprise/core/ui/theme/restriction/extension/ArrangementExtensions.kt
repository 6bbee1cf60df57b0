/*
 * Bridges SpaceToken into Compose's spacedBy, unwrapping the token to the Dp that Arrangement
 * expects.
 */
package com.sylavel.enterprise.core.ui.theme.restriction.extension

import androidx.compose.foundation.layout.Arrangement
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.space.SpaceToken

fun Arrangement.spacedBy(space: SpaceToken): Arrangement.HorizontalOrVertical =
    spacedBy(space.value.value)
