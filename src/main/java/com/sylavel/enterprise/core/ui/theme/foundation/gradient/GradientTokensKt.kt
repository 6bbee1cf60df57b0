/*
 * Provides the default gradient set, the composition local that carries it and a progress gradient
 * drawn from the current theme.
 */
@file:JvmName("GradientTokensKt")

package com.sylavel.enterprise.core.ui.theme.foundation.gradient

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

import com.sylavel.enterprise.core.ui.theme.primitive.palette.defaultPalette
import com.sylavel.enterprise.core.ui.theme.theme.Theme

public val defaultGradientTokens: GradientTokens = GradientTokens.create(defaultPalette)

/**
 * With no provider above it, reads return the default set. Providing a new value recomposes the
 * whole subtree, not only the readers.
 */
public val LocalGradientTokens: ProvidableCompositionLocal<GradientTokens> = staticCompositionLocalOf { defaultGradientTokens }

/**
 * Gives two stops, a palette white and then the secondary pressed color, both read from Theme
 * during composition.
 */
@Composable
public fun progressGradient(): List<Color> = listOf(
    Theme.palette.whiteTint0.value,
    Theme.colorTokens.secondary.pressed.color,
)
