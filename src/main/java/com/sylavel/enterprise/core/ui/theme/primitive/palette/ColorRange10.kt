package com.sylavel.enterprise.core.ui.theme.primitive.palette

import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.PaletteToken

import ta0.e_2

/**
 * copy() and equals() see only namespace and the ten given tokens. color0 is rebuilt from color10
 * and named "<namespace>.0".
 */
@e_2
data class ColorRange10(
    override val namespace: String,
    override val color10: PaletteToken,
    override val color20: PaletteToken,
    override val color30: PaletteToken,
    override val color40: PaletteToken,
    override val color50: PaletteToken,
    override val color60: PaletteToken,
    override val color70: PaletteToken,
    override val color80: PaletteToken,
    override val color90: PaletteToken,
    override val color100: PaletteToken,
) : ColorRange11(
    namespace = namespace,
    // color0 is a fully transparent variant of color10
    color0 = PaletteToken("$namespace.0", color10.value.copy(alpha = 0f)),
    color10 = color10,
    color20 = color20,
    color30 = color30,
    color40 = color40,
    color50 = color50,
    color60 = color60,
    color70 = color70,
    color80 = color80,
    color90 = color90,
    color100 = color100
)
