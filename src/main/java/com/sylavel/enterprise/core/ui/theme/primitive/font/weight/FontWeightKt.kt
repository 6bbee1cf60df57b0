/*
 * Shared FontWeight with every default value and no custom tokens.
 */
@file:JvmName("FontWeightKt")

package com.sylavel.enterprise.core.ui.theme.primitive.font.weight

val defaultFontWeight = FontWeight()
