/*
 * Holds an eleven-step palette range under a namespace, and each step can be read by two names,
 * colorN and pN. The primary constructor defaults each pN to its colorN, and the secondary
 * constructor fills both sets from one list of tokens. Equality and hashing compare the namespace
 * plus all 22 tokens in a fixed order, so two ranges match only when both name sets agree.
 */
package com.sylavel.enterprise.core.ui.theme.primitive.palette

import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.PaletteToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Namespace
import ta0.e_2

open class ColorRange11 @e_2 constructor(
    override val namespace: String,
    @e_2 val color0: PaletteToken,
    @e_2 open val color10: PaletteToken,
    @e_2 open val color20: PaletteToken,
    @e_2 open val color30: PaletteToken,
    @e_2 open val color40: PaletteToken,
    @e_2 open val color50: PaletteToken,
    @e_2 open val color60: PaletteToken,
    @e_2 open val color70: PaletteToken,
    @e_2 open val color80: PaletteToken,
    @e_2 open val color90: PaletteToken,
    @e_2 open val color100: PaletteToken,
    val p0: PaletteToken = color0,
    val p10: PaletteToken = color10,
    val p20: PaletteToken = color20,
    val p30: PaletteToken = color30,
    val p40: PaletteToken = color40,
    val p50: PaletteToken = color50,
    val p60: PaletteToken = color60,
    val p70: PaletteToken = color70,
    val p80: PaletteToken = color80,
    val p90: PaletteToken = color90,
    val p100: PaletteToken = color100,
) : Namespace {

    /**
     * Takes each of the eleven tokens once and passes it twice, so every colorN and its pN hold
     * the same token.
     */
    constructor(
        namespace: String,
        p0: PaletteToken,
        p10: PaletteToken,
        p20: PaletteToken,
        p30: PaletteToken,
        p40: PaletteToken,
        p50: PaletteToken,
        p60: PaletteToken,
        p70: PaletteToken,
        p80: PaletteToken,
        p90: PaletteToken,
        p100: PaletteToken,
    ) : this(
        namespace,
        p0, p10, p20, p30, p40, p50, p60, p70, p80, p90, p100,
        p0, p10, p20, p30, p40, p50, p60, p70, p80, p90, p100,
    )

    /**
     * Lists all 22 tokens in a fixed order, color0 to color100 and then p0 to p100. The values are
     * read through getters, so a subclass that overrides an open colorN changes this list.
     */
    private fun colorList() = listOf(
        color0,
        color10,
        color20,
        color30,
        color40,
        color50,
        color60,
        color70,
        color80,
        color90,
        color100,
        p0,
        p10,
        p20,
        p30,
        p40,
        p50,
        p60,
        p70,
        p80,
        p90,
        p100,
    )

    private fun colorsEqual(other: ColorRange11): Boolean =
        namespace == other.namespace && colorList() == other.colorList()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // ColorRange11, even with identical tokens. This keeps equals symmetric between the two.
        if (other != null && other.javaClass == javaClass) {
            return colorsEqual(other as ColorRange11)
        }
        return false
    }

    /**
     * Hashes the same parts that equals compares, so equal ranges always get equal hash codes.
     */
    override fun hashCode(): Int = 31 * namespace.hashCode() + colorList().hashCode()
}
