/*
 * Renders a scrolling list of search suggestions, drawing the part of each suggestion that matches
 * the typed query in heavier type. SearchPredicateScreen capitalizes the first character of each
 * item and passes it to PredicateSearchRow. PredicateSearchRow builds an AnnotatedString whose
 * span list comes from buildHighlightedSuggestions. Taps flow back through the row's onClick to
 * onSearchSuggestionClick, together with the item's list position. Colors and the font family are
 * read from the TorviTecDesignToken provided through AppThemeLocals.
 */
package search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.torvitec.design.AppThemeLocals
import app.torvitec.design.TorviTecDesignToken
import com.sylavel.torvitec.R
import androidx.compose.runtime.currentComposer
import ui.component.HorizontalDividerNCAKt
import java.util.Locale

/**
 * One tappable suggestion line: a search icon followed by the suggestion text, with the text that
 * matches the query emphasized.
 */
@Composable
private fun PredicateSearchRow(
    suggestion: String,
    query: String,
    onClick: (String) -> Unit = {}
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only this weighted inner row is clickable. Because padding comes after clickable in the
        // modifier chain, the 12dp vertical padding is part of the tap area.
        Row(
            modifier =
            Modifier
                .weight(1f)
                .clickable(onClick = { onClick(suggestion) })
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_taste_ui_search_icon),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            // AppThemeLocals.LocalDesignToken.current must be a TorviTecDesignToken; any other theme makes these
            // casts throw.
            val primaryUiTypography =
                (AppThemeLocals.LocalDesignToken.current as TorviTecDesignToken).getFontFamilyPrimary().real
            // The whole text uses the secondary color at ExtraLight weight. The span from
            // buildHighlightedSuggestions overrides only the matched range, using the default
            // color at Black weight.
            Text(
                text =
                AnnotatedString(
                    text = suggestion,
                    spanStyles =
                    buildHighlightedSuggestions(
                        query,
                        suggestion,
                        primaryUiTypography,
                        Color((AppThemeLocals.LocalDesignToken.current as TorviTecDesignToken).getTextColorDefault().toULong())
                    )
                ),
                modifier =
                Modifier
                    .padding(start = 12.dp)
                    .align(Alignment.CenterVertically),
                color = Color((AppThemeLocals.LocalDesignToken.current as TorviTecDesignToken).getTextColorSecondary().toULong()),
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraLight,
                fontFamily = primaryUiTypography
            )

        }

    }
}

/*
 * Renders the predicate search autocomplete list showing item's based on query string
 */
@Composable
fun SearchPredicateScreen(
    deliciousSearchPredicateItems: List<String>,
    query: String = "",
    onSearchSuggestionClick: (String, Int) -> Unit
) {

    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LazyColumn {
            // The index given to the callback is the item's position in
            // deliciousSearchPredicateItems. The string given is the capitalized display form, so
            // a caller that needs the original item can look it up by index.
            itemsIndexed(deliciousSearchPredicateItems) {index, item ->
                val displaySuggestion =
                    item.replaceFirstChar { it.uppercase(Locale.ROOT) }

                // The same capitalized text is shown and reported on click. For example, "apple"
                // is displayed and passed to onSearchSuggestionClick as "Apple".
                PredicateSearchRow(
                    suggestion = displaySuggestion,
                    query = query,
                    onClick = {
                        onSearchSuggestionClick(it, index)
                    }
                )
                // A divider is drawn beneath every row, including the last one.
                HorizontalDividerNCAKt.HorizontalDividerNCA(null, currentComposer, 0, 1)
                // This spacer gets height only on the final item. Its 16dp bottom padding leaves
                // space at the end of the list, while every other item gets 0dp.
                androidx.compose.foundation.layout.Spacer(
                    modifier =
                        Modifier.padding(
                            bottom = if (index == deliciousSearchPredicateItems.size - 1) 16.dp else 0.dp
                        )
                )
            }
        }
    }
}

/**
 * Returns a single span over the first occurrence of query in suggestion, matched without regard
 * to case by comparing lowercased Locale.ROOT copies. For query "ap" and suggestion "Grape",
 * "grape".indexOf("ap") is 2, so the span covers 2 until 4, which is "ap". An empty query gives
 * indexOf 0 and an empty 0..0 span. Later occurrences are not marked.
 */
fun buildHighlightedSuggestions(
    query: String,
    suggestion: String,
    fontFamily: FontFamily,
    color: Color
): List<AnnotatedString.Range<SpanStyle>> {
    val suggestionString = suggestion.lowercase(Locale.ROOT)
    val queryString = query.lowercase(Locale.ROOT)
    // indexOf returns -1 when the lowercased query does not occur, and that value is used
    // unchanged as the span start.
    val startQueryIndex = suggestionString.indexOf(queryString)
    val endQueryIndex = startQueryIndex + query.length
    val matchingItems =
        listOf(
            AnnotatedString.Range(
                SpanStyle(
                    color = color,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = fontFamily,
                ),
                start = startQueryIndex,
                end = endQueryIndex
            )
        )
    return matchingItems
}
