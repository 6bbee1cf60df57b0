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

    /** A menu entry's label (the menu's explore cells). */
    @JvmStatic fun menuItem(): o0_2 = style(16, 20, FontWeight.Medium)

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

    /** A story block's heading (the tablet home's blocks, app.layout.constraint.NewsStoryToCommonUIBlockBuilders). */
    @JvmStatic val headingStyle: o0_2 get() = style(20, 26, FontWeight.Bold)

    /** The heading of a block whose heading sits above its image, a step smaller. */
    @JvmStatic val headingTopStyle: o0_2 get() = style(18, 24, FontWeight.Bold)

    /** An opinion block's heading. */
    @JvmStatic val opinionHeadingStyle: o0_2 get() = style(20, 26, FontWeight.Medium)

    /** A story block's stand-first, bullet points, caption (section, date) and author name. */
    @JvmStatic val standFirstStyle: o0_2 get() = style(15, 20)

    @JvmStatic val bulletStyle: o0_2 get() = style(14, 20)

    @JvmStatic val captionStyle: o0_2 get() = style(12, 16)

    @JvmStatic val authorNameStyle: o0_2 get() = style(14, 18, FontWeight.Bold)

    /** The TV hub's plain text (its section rows' titles, the onboarding's button label). */
    @JvmStatic fun baseTextStyle(): o0_2 = style(18, 24, FontWeight.Bold)

    /** The TV hub's feedback banner's prompt. */
    @JvmStatic fun bannerStyle(): o0_2 = style(16, 20, FontWeight.Medium)

    /** A story's kicker label, and its plain form. */
    @JvmStatic val kickerStyle: o0_2 get() = style(12, 16, FontWeight.Bold)

    @JvmStatic val defaultKickerStyle: o0_2 get() = style(12, 16, FontWeight.Medium)

    /** The tablet carousels' card texts (app.dalreza.TabletGenericNewsCarouselKt). */
    @JvmStatic fun headlineStyle(): o0_2 = style(18, 24, FontWeight.Bold)

    @JvmStatic fun captionStyle(): o0_2 = style(12, 16)

    @JvmStatic fun footnoteStyle(): o0_2 = style(11, 14)

    @JvmStatic fun bodyStyle(): o0_2 = body()

    /** The match centre's cricket score card (app.peltavio.ScorecardComposable): team codes, figures and status. */
    @JvmStatic fun base(): o0_2 = style(14, 18)

    /** The score card's scores: the score card's own default score size (24 sp), bold. */
    @JvmStatic fun secondary(): o0_2 = style(24, 28, FontWeight.Bold)

    /** A news carousel's title, subtitle and body texts (app.carousel.CarousalsContentKt). */
    @JvmStatic val titleStyle: o0_2 get() = title()

    @JvmStatic val subtitleStyle: o0_2 get() = style(16, 20, FontWeight.Medium)

    @JvmStatic val bodyStyle: o0_2 get() = body()

    /** The index page's scorecard: its labels and its small texts (app.index.blocks.GenericBuilders). */
    @JvmStatic val labelStyle: o0_2 get() = label

    @JvmStatic val smallStyle: o0_2 get() = style(12, 16)

    /** The My Local screen's header message under its title (EditMyLocalScreenKt). */
    @JvmStatic val messageStyle: o0_2 get() = body()

    /** An author block's name and X handle (app.ui.composables.AuthorInfoBlockKt). */
    @JvmStatic val name: o0_2 get() = authorNameStyle

    @JvmStatic val handle: o0_2 get() = style(14, 18)

    /** The My News edit screen's tab titles: the open page's and the others' (EditPreferenceTabRow). */
    @JvmStatic fun selected(): TextStyle = style(16, 20, FontWeight.Bold).real

    @JvmStatic fun unselected(): TextStyle = style(16, 20).real

    /** The My News reorder sheet: a followed topic's row and the message above the list (EditPreferenceOrderContentKt). */
    @JvmStatic fun orderingItem(): o0_2 = body()

    @JvmStatic fun orderingMessage(): o0_2 = style(14, 18)

    /** The My News page's title over its welcome message (PreferenceBreachContentKt). */
    @JvmStatic val heading: o0_2 get() = headingStyle

    /** The My News header's "Edit" link (MyNewsHeaderKt): the theme's colour is merged in. */
    @JvmStatic val editLabel: o0_2 get() = style(16, 20, FontWeight.Medium)
}
