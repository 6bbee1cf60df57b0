@file:JvmName("SelriTiaCompositionLocals")
package app.selritia.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The live blog's injected theme values as its composables read them: the live-blog fragment
 * provides all four around the screen. Outside a provider the sizes and paddings read their
 * defaults; the design token has none.
 */
val LocalSelriTiaDesignToken: ProvidableCompositionLocal<SelriTiaDesignToken> =
    staticCompositionLocalOf { error("No SelriTiaDesignToken provided") }

val LocalSelriTiaFontSizes: ProvidableCompositionLocal<SelriTiaFontSizes> = staticCompositionLocalOf {
    SelriTiaFontSizes(0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 65535, null)
}

val LocalSelriTiaScreenPadding: ProvidableCompositionLocal<SelriTiaScreenPadding> =
    staticCompositionLocalOf { SelriTiaScreenPadding(0f, 0f, 3, null) }

val LocalSelriTiaViewCornerRadius: ProvidableCompositionLocal<SelriTiaViewCornerRadius> =
    staticCompositionLocalOf { SelriTiaViewCornerRadius(8f) }
