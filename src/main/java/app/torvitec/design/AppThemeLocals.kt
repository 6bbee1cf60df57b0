package app.torvitec.design

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The TorviTec design values that a screen provides to its composables (the activities and fragments
 * provide their injected token, font sizes and padding); a composable outside any provider reads the
 * defaults, built with every default bit of the token classes set.
 */
object AppThemeLocals {
    @JvmStatic
    val LocalDesignToken: ProvidableCompositionLocal<TorviTecDesignToken> = staticCompositionLocalOf {
        TorviTecDesignToken(0, 0, 0, 0, null, null, null, null, 0, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, -1, null)
    }

    @JvmStatic
    val LocalFontSizes: ProvidableCompositionLocal<TorviTecFontSizes> = staticCompositionLocalOf {
        TorviTecFontSizes(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 255, null)
    }

    @JvmStatic
    val LocalPadding: ProvidableCompositionLocal<TorviTecPadding> = staticCompositionLocalOf {
        TorviTecPadding(0f, 0f, 0f, 7, null)
    }

    @JvmStatic
    val LocalColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors() }
}
