package app.selritia.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import p2.FontFamily
import p2.FontWeight

/**
 * The live blog rows' colours and body fonts, as the list's items read them from [LocalSelriTiaColors].
 * Colours are packed Compose colours (the Long the rows take); each light/dark pair keeps text readable
 * on its background: light rows on white, dark rows on near-black.
 */
class SelriTiaColorScheme(
    val liveKickerColorLight: Long = packed(0xFFC62828),
    val liveKickerColorDark: Long = packed(0xFFFF6E6E),
    val bylineColorLight: Long = packed(0xFF212121),
    val bylineColorDark: Long = packed(0xFFEEEEEE),
    val accentColorLight: Long = packed(0xFF0A4AA1),
    val accentColorDark: Long = packed(0xFF8AB4F8),
    val highlightsHeadingColorLight: Long = packed(0xFF212121),
    val highlightsHeadingColorDark: Long = packed(0xFF303030),
    val highlightsHeadingAccentLight: Long = packed(0xFFC62828),
    val highlightsHeadingAccentDark: Long = packed(0xFFB71C1C),
    val joinConversationColorLight: Long = packed(0xFF0A4AA1),
    val joinConversationColorDark: Long = packed(0xFF8AB4F8),
    val joinConversationTextColor: Long = packed(0xFFFFFFFF),
    val keyHighlightBackgroundColor: Long = packed(0xFFFFF4E0),
    val postTimeColor: Long = packed(0xFF616161),
    val badgeTextColor: Long = packed(0xFFFFFFFF),
    val headingFontFamily: FontFamily = FontsKt.getTimesClassicTextFontFamily(),
    val bodyFontFamily: FontFamily = FontsKt.getSourceSansProFontFamily(),
    val bodyFontWeight: FontWeight = FontWeight.e.d(),
) {
    /** The thin rule between rows. */
    fun dividerColor(composer: Composer, changed: Int): Long = packed(0xFFBDBDBD)

    /** The key highlight's dot and line. */
    fun keyHighlightIconColor(composer: Composer, changed: Int): Long = packed(0xFFC62828)

    /** The time above a key event (read on the key highlight background). */
    fun keyHighlightDateTimeColor(composer: Composer, changed: Int): Long = packed(0xFF616161)

    /** A key event's text (read on the key highlight background). */
    fun keyHighlightEventTextColor(composer: Composer, changed: Int): Long = packed(0xFF212121)

    private companion object {
        fun packed(argb: Long): Long = Color(argb).value.toLong()
    }
}

/** The colour scheme the live blog's rows read; the default scheme outside a provider. */
val LocalSelriTiaColors: ProvidableCompositionLocal<SelriTiaColorScheme> = staticCompositionLocalOf { SelriTiaColorScheme() }

/** The key highlights heading's text colour: white, read on the heading's dark-to-accent gradient (both themes). */
val HighlightsTitleColor: Long = Color(0xFFFFFFFF).value.toLong()
