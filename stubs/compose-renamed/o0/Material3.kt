// Stand for androidx.compose.material3 under the renamed package o0: MaterialTheme (o0.MaterialTheme,
// o0.s0_2) with its colour scheme and typography read through the renamed getters, Text (o0.TextKt,
// o0.m2_2), Button (o0.ButtonKt), ButtonDefaults and ButtonColors. The composables are real
// composables with the parameter lists of the decompiled calls; each calls the library's own.
// Renamed getters whose names could not be read from the calls follow the alphabetical order of the
// library's names; the colour scheme's are read from their uses (e.g. a dialog's background is a()).
// I(), the filled buttons' container that takes F() (primary) labels, is secondary, where that order
// puts it (F primary, G primaryContainer, H scrim, I secondary, K surface).
@file:Suppress("ClassName", "FunctionName")
package o0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults as RealButtonDefaults
import androidx.compose.material3.ColorScheme as RealColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Typography as RealTypography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import k2.o0_2
import l1.packed
import x2.unpacked

/** The colour scheme, wrapped; each getter gives a colour's packed value. */
class ColorScheme(@JvmField val real: RealColorScheme) {
    fun a(): Long = real.background.packed
    fun s(): Long = real.onSurface.packed
    fun v(): Long = real.onSurfaceVariant.packed
    fun x(): Long = real.outline.packed
    fun z(): Long = real.secondary.packed
    fun A(): Long = real.surface.packed
    fun E(): Long = real.surfaceVariant.packed
    fun F(): Long = real.primary.packed
    fun G(): Long = real.surface.packed
    fun I(): Long = real.secondary.packed
    fun K(): Long = real.surface.packed
}

/** The typography, wrapped; each getter gives a style as k2.o0_2. */
class Typography(@JvmField val real: RealTypography) {
    /** The constructor with its default mask: a set bit (or no style) keeps the library's style, in the constructor's order. */
    constructor(
        s0: Any?, s1: Any?, s2: Any?, s3: Any?, s4: Any?, s5: Any?, s6: Any?, s7: Any?, s8: Any?, s9: Any?,
        s10: Any?, s11: Any?, s12: Any?, s13: Any?, s14: Any?, mask: Int, marker: Any?,
    ) : this(RealTypography().let { d ->
        val given = listOf(s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14)
        fun pick(i: Int, default: androidx.compose.ui.text.TextStyle) =
            if (mask ushr i and 1 != 0) default else (given[i] as? k2.TextStyle)?.real ?: default
        RealTypography(
            pick(0, d.displayLarge), pick(1, d.displayMedium), pick(2, d.displaySmall),
            pick(3, d.headlineLarge), pick(4, d.headlineMedium), pick(5, d.headlineSmall),
            pick(6, d.titleLarge), pick(7, d.titleMedium), pick(8, d.titleSmall),
            pick(9, d.bodyLarge), pick(10, d.bodyMedium), pick(11, d.bodySmall),
            pick(12, d.labelLarge), pick(13, d.labelMedium), pick(14, d.labelSmall),
        )
    })

    fun a() = o0_2(real.bodyLarge)
    fun b() = o0_2(real.bodyMedium)
    fun c() = o0_2(real.bodySmall)
    fun d() = o0_2(real.displayLarge)
    fun e() = o0_2(real.displayMedium)
    fun f() = o0_2(real.displaySmall)
    fun g() = o0_2(real.headlineLarge)
    fun h() = o0_2(real.headlineMedium)
    fun i() = o0_2(real.headlineSmall)
    fun j() = o0_2(real.labelLarge)
    fun k() = o0_2(real.labelMedium)
    fun l() = o0_2(real.labelSmall)
    fun m() = o0_2(real.titleLarge)
    fun n() = o0_2(real.titleMedium)
    fun o() = o0_2(real.titleSmall)
}

open class MaterialTheme protected constructor() {
    /** colorScheme */
    @Composable @ReadOnlyComposable
    fun a(): ColorScheme = ColorScheme(androidx.compose.material3.MaterialTheme.colorScheme)

    /** shapes (SearchBarKt) */
    @Composable @ReadOnlyComposable
    fun b(): Shapes = Shapes(androidx.compose.material3.MaterialTheme.shapes)

    /** typography */
    @Composable @ReadOnlyComposable
    fun c(): Typography = Typography(androidx.compose.material3.MaterialTheme.typography)

    companion object {
        @JvmField val a: MaterialTheme = s0_2()
        @JvmField val INSTANCE: MaterialTheme = a
        @JvmField val b: Int = 0
    }
}

class s0_2 internal constructor() : MaterialTheme() {
    companion object {
        @JvmField val a: s0_2 = s0_2()
        @JvmField val b: Int = 0
    }
}



/** Button colours, wrapped. */
open class ButtonColors(@JvmField val real: androidx.compose.material3.ButtonColors) {
    override fun equals(other: Any?) = other is ButtonColors && other.real == real
    override fun hashCode() = real.hashCode()
}

open class ButtonDefaults protected constructor() {
    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
    @Composable
    fun b(
        containerColor: Long = Color.Unspecified.packed,
        contentColor: Long = Color.Unspecified.packed,
        disabledContainerColor: Long = Color.Unspecified.packed,
        disabledContentColor: Long = Color.Unspecified.packed,
    ): ButtonColors = ButtonColors(
        RealButtonDefaults.buttonColors(
            Color(containerColor.toULong()), Color(contentColor.toULong()),
            Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()),
        )
    )

    /** outlinedButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
    @Composable
    fun u(
        containerColor: Long = Color.Unspecified.packed,
        contentColor: Long = Color.Unspecified.packed,
        disabledContainerColor: Long = Color.Unspecified.packed,
        disabledContentColor: Long = Color.Unspecified.packed,
    ): ButtonColors = ButtonColors(
        RealButtonDefaults.outlinedButtonColors(
            Color(containerColor.toULong()), Color(contentColor.toULong()),
            Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()),
        )
    )

    companion object {
        @JvmField val a: ButtonDefaults = ButtonDefaults()
        @JvmField val o: Int = 0
    }
}


/** androidx.compose.material3.Shapes: a = extraLarge, b = extraSmall, c = large, d = medium, e = small. */
class Shapes(@JvmField val real: androidx.compose.material3.Shapes) {
    fun a(): androidx.compose.ui.graphics.Shape = real.extraLarge
    fun b(): androidx.compose.ui.graphics.Shape = real.extraSmall
    fun c(): androidx.compose.ui.graphics.Shape = real.large
    fun d(): androidx.compose.ui.graphics.Shape = real.medium
    fun e(): androidx.compose.ui.graphics.Shape = real.small
}
