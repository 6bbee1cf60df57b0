package app.selritia.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The live blog's button settings, as the key highlights' more/less button reads them from [LocalSelriTiaButtonStyle]:
 * its label stays on one line.
 */
class SelriTiaButtonStyle(val maxLines: Int = 1)

/** The button style the live blog's rows read; the default style outside a provider. */
val LocalSelriTiaButtonStyle: ProvidableCompositionLocal<SelriTiaButtonStyle> = staticCompositionLocalOf { SelriTiaButtonStyle() }
