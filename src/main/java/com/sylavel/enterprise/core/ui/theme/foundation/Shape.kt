/*
 * Exposes rounded corner shapes whose radii come from the current Theme's border radius tokens;
 * every getter is composable, reads Theme on each access and returns a new shape.
 */
package com.sylavel.enterprise.core.ui.theme.foundation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable

import com.sylavel.enterprise.core.ui.theme.theme.Theme

object Shape {
    val roundedRadius05: RoundedCornerShape
        @Composable
        get() = RoundedCornerShape(Theme.borderRadius.borderRadius05.dp)

    val roundedRadius30: RoundedCornerShape
        @Composable
        get() = RoundedCornerShape(Theme.borderRadius.borderRadius30.dp)

    val roundedRadius60: RoundedCornerShape
        @Composable
        get() = RoundedCornerShape(Theme.borderRadius.borderRadius60.dp)

    /**
     * Only the start corners are rounded, left in left-to-right layouts and right in
     * right-to-left; the end corners keep RoundedCornerShape's zero default.
     */
    val startRoundedRadius30: RoundedCornerShape
        @Composable
        get() = RoundedCornerShape(
            topStart = Theme.borderRadius.borderRadius30.dp,
            bottomStart = Theme.borderRadius.borderRadius30.dp,
        )

    val roundedRadiusDefault: RoundedCornerShape
        @Composable
        get() = RoundedCornerShape(Theme.borderRadius.default.dp)

    val roundedRadiusPill: RoundedCornerShape
        @Composable
        get() = RoundedCornerShape(Theme.borderRadius.pill.dp)
}
