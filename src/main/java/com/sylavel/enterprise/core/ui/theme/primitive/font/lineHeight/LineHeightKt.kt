@file:JvmName("LineHeightKt")

package com.sylavel.enterprise.core.ui.theme.primitive.font.lineHeight

/**
 * Shared instance with every default line height and no custom tokens.
 */
val defaultLineHeight: LineHeight = LineHeight()
