package app.torvitec.design

import androidx.compose.runtime.Composer

/**
 * The news search screen's colours (HE: written from its readers, search2/SearchScreen.kt and
 * search2/SearchBoxKt): the search field's text, background and border, and the recent searches'
 * text, as packed colours of ThemeColors. AppThemeLocals.LocalColors holds the one in force.
 */
class AppColors(
    val textColor: Long = ThemeColors.getJet(),
    val searchFieldBackground: Long = ThemeColors.getPureWhite(),
    val searchFieldBorder: Long = ThemeColors.getSilver(),
    val recentSearchText: Long = ThemeColors.getJet(),
) {
    /** The search field's text colour, as SearchBoxKt reads it inside its composition. */
    fun textColor(composer: Composer, changed: Int): Long = textColor

    companion object {
        /** The changed flags that SearchBoxKt hands to textColor (the class holds no state). */
        @JvmField
        val stability = 0
    }
}
