package app.torvitec.design

import androidx.compose.runtime.Composer

/**
 * The news search screen's colours (written from its readers, search2/SearchScreen.kt and
 * search2/SearchBoxKt): the search field's text, background and border, and the recent searches'
 * text, as packed colours of ThemeColors; the suggestions' icon colour and font (SuggestionItemContent). AppThemeLocals.LocalColors holds the one in force.
 */
class AppColors(
    val textColor: Long = ThemeColors.getJet(),
    val searchFieldBackground: Long = ThemeColors.getPureWhite(),
    val searchFieldBorder: Long = ThemeColors.getSilver(),
    val recentSearchText: Long = ThemeColors.getJet(),
    val iconColor: Long = ThemeColors.getJet(),
    val fontFamily: p2.k_2 = app.fonts.TimesClassicTypefaces.getTextFamily(),
) {
    /** The search field's text colour, as SearchBoxKt reads it inside its composition. */
    fun textColor(composer: Composer, changed: Int): Long = textColor

    /** The suggestions' search icon colour, as SuggestionItemContent reads it. */
    fun iconColor(composer: Composer, changed: Int): Long = iconColor

    companion object {
        /** The changed flags that SearchBoxKt hands to textColor (the class holds no state). */
        @JvmField
        val stability = 0
    }
}
