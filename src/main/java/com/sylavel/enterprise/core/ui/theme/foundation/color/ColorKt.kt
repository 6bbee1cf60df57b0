/*
 * Provides the composition local carrying the current Color, which defaults to light colors from
 * the default palette, plus a dot-joining namespace helper.
 */
@file:JvmName("ColorKt")

package com.sylavel.enterprise.core.ui.theme.foundation.color

import androidx.compose.runtime.staticCompositionLocalOf
import com.sylavel.enterprise.core.ui.theme.primitive.palette.defaultPalette

@Deprecated("Use Color")
typealias ColorTokens = Color

val LocalColorTokens = staticCompositionLocalOf<Color> { lightColor(defaultPalette) }

fun buildColorNamespace(parent: String, child: String): String = "$parent.$child"
