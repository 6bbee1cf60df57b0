package com.sylavel.enterprise.core.ui.theme.theme.sample.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sylavel.enterprise.core.ui.theme.primitive.size.Sizing
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.size.SizingToken

/**
 * A business unit's sizing: the default scale with two steps above it, which by default go on at
 * the scale's last rise of 40dp a step (sizing130 is 160dp).
 */
class CustomBUSizing(
    sizing140Value: Dp = 200.dp,
    sizing170Value: Dp = 320.dp,
) : Sizing() {

    val sizing140 = SizingToken("sizing140", sizing140Value)

    val sizing170 = SizingToken("sizing170", sizing170Value)
}
