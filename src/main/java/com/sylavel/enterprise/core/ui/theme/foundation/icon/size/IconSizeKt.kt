/*
 * Supplies the icon size scale to composition, falling back to a default IconSize when none is
 * provided.
 */
@file:JvmName("IconSizeKt")
@file:JvmMultifileClass

package com.sylavel.enterprise.core.ui.theme.foundation.icon.size

import androidx.compose.runtime.staticCompositionLocalOf

val LocalIconSize = staticCompositionLocalOf { IconSize() }
