@file:JvmName("FontSizeKt")

package com.sylavel.enterprise.core.ui.theme.primitive.font.size

/**
 * Shared instance with every default size and no custom tokens.
 */
val defaultFontSize: FontSize = FontSize()
