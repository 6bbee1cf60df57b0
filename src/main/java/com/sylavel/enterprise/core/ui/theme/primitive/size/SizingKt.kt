@file:JvmName("SizingKt")

package com.sylavel.enterprise.core.ui.theme.primitive.size

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Shared instance with every default size and no custom tokens.
 */
val defaultSizing: Sizing = Sizing()

/**
 * Reads with no provider above them get defaultSizing.
 */
val LocalSizing: ProvidableCompositionLocal<Sizing> = staticCompositionLocalOf { defaultSizing }
