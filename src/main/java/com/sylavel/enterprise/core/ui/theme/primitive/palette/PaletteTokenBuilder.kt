/*
 * Creates palette tokens for one group and names each one palette.<group>.<shade> for the shades 0
 * to 100. Every colorN method passes its shade label to token. That method turns a packed ARGB
 * Long into a Compose Color and then sets its alpha separately.
 */
package com.sylavel.enterprise.core.ui.theme.primitive.palette

import androidx.compose.ui.graphics.Color
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.PaletteToken

internal class PaletteTokenBuilder(group: String) {

    /**
     * Prefix shared by every token of this group. For group "blue", color50 yields the name
     * palette.blue.50.
     */
    val rangeNamespace = "palette.$group"

    fun color0(
        hex: Long,
        alpha: Float = 1f,
    ): PaletteToken = token("0", hex, alpha)

    fun color10(
        hex: Long,
        alpha: Float = 1f,
    ): PaletteToken = token("10", hex, alpha)

    fun color20(
        hex: Long,
        alpha: Float = 1f,
    ): PaletteToken = token("20", hex, alpha)

    fun color30(
        hex: Long,
        alpha: Float = 1f,
    ): PaletteToken = token("30", hex, alpha)

    fun color40(
        hex: Long,
        alpha: Float = 1f,
    ): PaletteToken = token("40", hex, alpha)

    fun color50(
        hex: Long,
        alpha: Float = 1f,
    ): PaletteToken = token("50", hex, alpha)

    fun color60(
        hex: Long,
        alpha: Float = 1f,
    ): PaletteToken = token("60", hex, alpha)

    fun color70(
        hex: Long,
        alpha: Float = 1f,
    ): PaletteToken = token("70", hex, alpha)

    fun color80(
        hex: Long,
        alpha: Float = 1f,
    ): PaletteToken = token("80", hex, alpha)

    fun color90(
        hex: Long,
        alpha: Float = 1f,
    ): PaletteToken = token("90", hex, alpha)

    fun color100(
        hex: Long,
        alpha: Float = 1f,
    ): PaletteToken = token("100", hex, alpha)

    /**
     * Color(hex) reads the Long as 0xAARRGGBB, and copy then replaces that alpha with the alpha
     * argument. The default of 1f therefore gives a fully opaque color whatever alpha bits hex
     * carries, and 0.5f gives a half-transparent one.
     */
    private fun token(
        shade: String,
        hex: Long,
        alpha: Float = 1f,
    ) = PaletteToken("$rangeNamespace.$shade", Color(hex).copy(alpha = alpha))
}
