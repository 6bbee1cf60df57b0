package app.selritia.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The live coverage block's design token as a screen provides it to its composables (the tablet home
 * provides its injected token); outside any provider the composables read the token's defaults.
 */
object CalviNexLocals {
    @JvmStatic
    val CalviNexLocal: ProvidableCompositionLocal<CalviNexLargeValsaRaDesignToken> = staticCompositionLocalOf {
        CalviNexLargeValsaRaDesignToken(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0f, 0f, 16383, null)
    }
}
