/*
 * Shared preview box size and diagonal brush start offset for gradients.
 */
package com.sylavel.enterprise.core.ui.theme.foundation.gradient.api

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

internal object GradientConstants {
    val GRADIENT_ROW_SIZE = 100.dp
    /**
     * Top-left origin, paired with an infinite end in createDiagonalBrush.
     */
    val DIAGONAL_START = Offset(0f, 0f)
}
