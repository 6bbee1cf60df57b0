package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import k2.o0_2

/**
 * The app's named text styles that the onboarding and feature screens start from; each screen
 * copies one and sets its own colour, so the styles carry size, weight and line height only.
 */
object TextStyles {
    private fun style(size: Int, lineHeight: Int, weight: FontWeight = FontWeight.Normal): o0_2 =
        k2.TextStyle.of(TextStyle(fontSize = size.sp, lineHeight = lineHeight.sp, fontWeight = weight))

    /** Screen title on phones. */
    @JvmStatic fun phoneTitle(): o0_2 = style(28, 34, FontWeight.Bold)

    /** Screen title on tablets, a step larger than on phones. */
    @JvmStatic fun tabletTitle(): o0_2 = style(34, 40, FontWeight.Bold)

    /** A feature's title in a list. */
    @JvmStatic fun title(): o0_2 = style(18, 24, FontWeight.Bold)

    /** A feature's title on tablets. */
    @JvmStatic fun titleLarge(): o0_2 = style(22, 28, FontWeight.Bold)

    /** Running text under a title. */
    @JvmStatic fun body(): o0_2 = style(16, 22)

    /** The "skip" link of a top bar. */
    @JvmStatic fun skipLabel(): o0_2 = style(16, 20, FontWeight.Medium)

    /** Label of a filled or outlined button. */
    @JvmStatic fun buttonText(): o0_2 = style(16, 20, FontWeight.Bold)

    @JvmStatic val headline: o0_2 get() = style(26, 32, FontWeight.Bold)

    @JvmStatic val body: o0_2 get() = body()

    @JvmStatic val label: o0_2 get() = style(14, 18, FontWeight.Medium)

    /** The home weather row's current temperature (app.ui.composables.WeatherBlockItemKt). */
    @JvmStatic fun temperature(): o0_2 = style(28, 34, FontWeight.Bold)

    /** The home weather row's minimum and maximum and their labels. */
    @JvmStatic fun weatherDetail(): o0_2 = style(14, 18)

    /** A home section header's heading (tablet home, components.SectionHeaderComposable). */
    @JvmStatic fun current(): o0_2 = style(20, 26, FontWeight.Bold)

    /** A large video card's duration label. */
    @JvmStatic fun largeLabelStyle(): o0_2 = style(16, 20, FontWeight.Medium)

    /** Running text of the news search states (error, no results) on phones. */
    @JvmStatic val defaultStyle: o0_2 get() = body()

    /** The same on large screens, a step larger. */
    @JvmStatic val largeScreenStyle: o0_2 get() = style(18, 24)

    /** The news search's "no results" title on compact windows, and on wider ones. */
    @JvmStatic val primaryColor: o0_2 get() = style(20, 26, FontWeight.Bold)

    @JvmStatic val secondaryColor: o0_2 get() = style(24, 30, FontWeight.Bold)

    /** The news search's "no results" message on compact windows, and on wider ones. */
    @JvmStatic val tertiaryColor: o0_2 get() = body()

    @JvmStatic val quaternaryColor: o0_2 get() = style(18, 24)

    /** The news text font (the search result header's spans). */
    @JvmStatic val fontFamily: p2.k_2 get() = app.fonts.TimesClassicTypefaces.getTextFamily()

    /** The news search field's text, and its alternate (larger) form. */
    @JvmStatic fun defaultSearchStyle(): o0_2 = style(16, 22)

    @JvmStatic fun alternateSearchStyle(): o0_2 = style(20, 26)

    /** A news search result's kicker and standfirst, and its headline, on light and on dark backgrounds. */
    @JvmStatic val caption: o0_2 get() = style(14, 18)

    @JvmStatic val captionDark: o0_2 get() = k2.TextStyle.of(caption.real.copy(color = Color.LightGray))

    @JvmStatic val headlineDark: o0_2 get() = k2.TextStyle.of(headline.real.copy(color = Color.White))
}
