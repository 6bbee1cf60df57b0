// Stand for androidx.compose.material3's colour-scheme builders and MaterialTheme under their renamed names:
// ColorSchemeKt (e = darkColorScheme, j = lightColorScheme, with the default masks: a set bit keeps the
// library's colour), g0_2 (b/e = dynamicDark/LightColorScheme: no wallpaper colours here, so the library's
// dark/light schemes) and MaterialThemeKt (a = MaterialTheme(colorScheme, shapes, typography, content)).
@file:Suppress("ClassName", "FunctionName")
package o0

import android.content.Context
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import s0.composable
import androidx.compose.material3.ColorScheme as RealColorScheme

object ColorSchemeKt {
    @JvmStatic fun e(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long,
        c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long, c20: Long,
        c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long,
        c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, mask: Int, mask2: Int, marker: Any?,
    ): ColorScheme = ColorScheme(withColors(darkColorScheme(), longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10,
        c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32,
        c33, c34, c35), mask, mask2))

    @JvmStatic fun j(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long,
        c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long, c20: Long,
        c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long,
        c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, mask: Int, mask2: Int, marker: Any?,
    ): ColorScheme = ColorScheme(withColors(lightColorScheme(), longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10,
        c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32,
        c33, c34, c35), mask, mask2))

    /** The scheme with the colours whose bit is clear (bits 0-31 in mask, 32-35 in mask2), in the builders' order. */
    private fun withColors(d: RealColorScheme, c: LongArray, mask: Int, mask2: Int): RealColorScheme {
        fun pick(i: Int, default: Color): Color {
            val defaulted = (if (i < 32) mask ushr i else mask2 ushr (i - 32)) and 1 != 0
            return if (defaulted) default else Color(c[i].toULong())
        }
        // In the library's builders, a surfaceTint that is not passed defaults to the primary that
        // was passed in. Here a defaulted surfaceTint keeps the base scheme's own tint even when
        // bit 0 is clear, so a custom primary does not carry over to the tint.
        return d.copy(
            primary = pick(0, d.primary), onPrimary = pick(1, d.onPrimary),
            primaryContainer = pick(2, d.primaryContainer), onPrimaryContainer = pick(3, d.onPrimaryContainer),
            inversePrimary = pick(4, d.inversePrimary), secondary = pick(5, d.secondary),
            onSecondary = pick(6, d.onSecondary), secondaryContainer = pick(7, d.secondaryContainer),
            onSecondaryContainer = pick(8, d.onSecondaryContainer), tertiary = pick(9, d.tertiary),
            onTertiary = pick(10, d.onTertiary), tertiaryContainer = pick(11, d.tertiaryContainer),
            onTertiaryContainer = pick(12, d.onTertiaryContainer), background = pick(13, d.background),
            onBackground = pick(14, d.onBackground), surface = pick(15, d.surface), onSurface = pick(16, d.onSurface),
            surfaceVariant = pick(17, d.surfaceVariant), onSurfaceVariant = pick(18, d.onSurfaceVariant),
            surfaceTint = pick(19, d.surfaceTint), inverseSurface = pick(20, d.inverseSurface),
            inverseOnSurface = pick(21, d.inverseOnSurface), error = pick(22, d.error), onError = pick(23, d.onError),
            errorContainer = pick(24, d.errorContainer), onErrorContainer = pick(25, d.onErrorContainer),
            outline = pick(26, d.outline), outlineVariant = pick(27, d.outlineVariant), scrim = pick(28, d.scrim),
            surfaceBright = pick(29, d.surfaceBright), surfaceContainer = pick(30, d.surfaceContainer),
            surfaceContainerHigh = pick(31, d.surfaceContainerHigh),
            surfaceContainerHighest = pick(32, d.surfaceContainerHighest),
            surfaceContainerLow = pick(33, d.surfaceContainerLow),
            surfaceContainerLowest = pick(34, d.surfaceContainerLowest), surfaceDim = pick(35, d.surfaceDim),
        )
    }
}

/**
 * The context is ignored. The library's dynamicDarkColorScheme and dynamicLightColorScheme take
 * their colours from the device's system palette on Android 12 and up; these give the fixed
 * darkColorScheme() and lightColorScheme() instead.
 */
object g0_2 {
    @JvmStatic fun b(context: Context?): ColorScheme = ColorScheme(darkColorScheme())
    @JvmStatic fun e(context: Context?): ColorScheme = ColorScheme(lightColorScheme())
}

object MaterialThemeKt {
    @JvmStatic @Composable
    fun a(colorScheme: ColorScheme? = null, shapes: Any? = null, typography: Typography? = null, content: Function2<*, *, *>) {
        androidx.compose.material3.MaterialTheme(
            colorScheme = colorScheme?.real ?: androidx.compose.material3.MaterialTheme.colorScheme,
            shapes = shapes as androidx.compose.material3.Shapes? ?: androidx.compose.material3.MaterialTheme.shapes,
            typography = typography?.real ?: androidx.compose.material3.MaterialTheme.typography,
            content = content.composable(),
        )
    }
}
