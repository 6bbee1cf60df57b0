package app.selritia.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/**
 * The live blog posts' text colours and fonts, as the timeline and read-more rows read them from
 * [LocalSelriTiaTheme]: dark text on the light list, the commentary post's line in the accent blue.
 */
open class SelriTiaTheme {
    fun bodyFontFamily(): FontFamily = FontsKt.getSourceSansProFontFamily().real
    fun headlineFontFamily(): FontFamily = FontsKt.getTimesClassicTextFontFamily().real
    fun readMoreHighlightColor(): Color = Color(0xFF0A4AA1)
    fun readMoreTextColor(): Color = Color(0xFF212121)
    fun postTextColor(composer: Composer, changed: Int): Color = Color(0xFF212121)
    fun commentaryPostTextColor(composer: Composer, changed: Int): Color = Color(0xFF212121)
    fun commentaryPostLineColor(composer: Composer, changed: Int): Color = Color(0xFF0A4AA1)
}

/** The post theme the live blog's rows read; the default one outside a provider. */
val LocalSelriTiaTheme: ProvidableCompositionLocal<SelriTiaTheme> = staticCompositionLocalOf { SelriTiaTheme() }
