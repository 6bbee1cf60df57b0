/*
 * Builds the three default shadow tokens and the composition local that supplies the current
 * Shadow. Each default is a single layer with zero horizontal offset and zero spread; the vertical
 * offset, blur and palette tint grow from low to high.
 */
@file:JvmName("ShadowKt")
@file:JvmMultifileClass

package com.sylavel.enterprise.core.ui.theme.foundation.shadow

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

import com.sylavel.enterprise.core.ui.theme.foundation.defaultLightShadow
import com.sylavel.enterprise.core.ui.theme.primitive.palette.Palette
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.ShadowToken

/**
 * Arguments map positionally to x, y, blurRadius, spreadRadius and color: 0, 4, 12 and 0 dp here.
 */
fun defaultHighShadowToken(palette: Palette) =
    ShadowToken(
        "shadow.high", ShadowLayerSet(
            listOf(
                ShadowLayer(
                    0.dp,
                    4.dp,
                    12.dp,
                    0.dp,
                    palette.blackTint50
                )
            )
        )
    )

/**
 * Smallest default: 1 dp down and 2 dp blur.
 */
fun defaultLowShadowToken(palette: Palette) =
    ShadowToken(
        "shadow.low", ShadowLayerSet(
            listOf(
                ShadowLayer(
                    0.dp,
                    1.dp,
                    2.dp,
                    0.dp,
                    palette.blackTint10,
                )
            )
        )
    )

/**
 * Sits between the other two: 2 dp down and 6 dp blur.
 */
fun defaultMediumShadowToken(palette: Palette) =
    ShadowToken(
        "shadow.medium", ShadowLayerSet(
            listOf(
                ShadowLayer(
                    0.dp,
                    2.dp,
                    6.dp,
                    0.dp,
                    palette.blackTint30,
                )
            )
        )
    )

/**
 * When no value is provided, the fallback comes from defaultLightShadow.
 */
val LocalShadow = staticCompositionLocalOf { defaultLightShadow() }
