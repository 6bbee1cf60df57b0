/*
 * Renders one scrolling list of recent search terms and recently viewed recipes, each under its
 * own titled section that is left out when its list is empty. SearchRecentScreen passes each
 * string or item to a private row composable and wraps the caller's callbacks in adapter objects
 * that attach the entry's position, so a tap reports which entry was chosen. Both row composables
 * share one layout: a weighted, clickable inner row holding an icon and text. Colors and fonts
 * come from the current design token, which is cast to TorviTecDesignToken, so any other token
 * type throws.
 */
@file:JvmName("SearchRecentScreenKt")

package search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.recipes.search.RecentlyViewedRecipeItem
import app.torvitec.design.AppThemeLocals
import app.torvitec.design.ThemeColors
import com.sylavel.torvitec.R
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.torvitec.design.TorviTecDesignToken
import ui.component.HorizontalDividerNCAKt

/**
 * Shows one past search term with the ic_time icon; a tap hands the displayed text to onClick,
 * whose default does nothing.
 */
@Composable
private fun RecentSearchRow(
    text: String,
    onClick: (String) -> Unit = {},
) {
    run {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) stretches the tap target across the outer row, and because padding
            // follows clickable, the vertical padding is inside the touch area.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onClick(text) }
                    .padding(vertical = 12.dp),
            ) {
                // Color(ULong) reads the value as an already packed Compose color, not as an ARGB
                // Int.
                Icon(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    painter = painterResource(R.drawable.ic_time),
                    tint = Color(ThemeColors.getJet().toULong()),
                    contentDescription = null,
                )
                Text(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .align(Alignment.CenterVertically),
                    text = text,
                    color = Color((AppThemeLocals.LocalDesignToken.current as TorviTecDesignToken).getTextColorDefault().toULong()),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = (AppThemeLocals.LocalDesignToken.current as TorviTecDesignToken).getFontFamilyPrimary().real,
                )
            }
        }
    }
}

/**
 * Uses the same layout as RecentSearchRow, with the ic_fork_spoon icon and a token-supplied tint;
 * in SearchRecentScreen the adapter ignores the text passed to onClick and reports the item's own
 * name and id.
 */
@Composable
private fun RecentViewedItemSearchRow(
    text: String,
    onClick: (String) -> Unit = {},
) {
    run {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onClick(text) }
                    .padding(vertical = 12.dp),
            ) {
                Icon(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    painter = painterResource(R.drawable.ic_fork_spoon),
                    tint = Color((AppThemeLocals.LocalDesignToken.current as TorviTecDesignToken).getImageTintColor(s0.l_2.of(currentComposer), 0).toULong()),
                    contentDescription = null,
                )
                Text(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .align(Alignment.CenterVertically),
                    text = text,
                    color = Color((AppThemeLocals.LocalDesignToken.current as TorviTecDesignToken).getTextColorDefault().toULong()),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = (AppThemeLocals.LocalDesignToken.current as TorviTecDesignToken).getFontFamilyPrimary().real,
                )
            }
        }
    }
}

/**
 * Draws a bold header in the secondary text color and font, 24dp below the content above it,
 * followed by a divider.
 */
@Composable
fun SectionTitle(
    title: String,
) {
    Column(modifier = Modifier.padding(top = 24.dp)) {
        run {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = title,
                color = Color((AppThemeLocals.LocalDesignToken.current as TorviTecDesignToken).getTextColorSecondary().toULong()),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = (AppThemeLocals.LocalDesignToken.current as TorviTecDesignToken).getFontFamilySecondary().real,
            )
            // The padding gives this empty Spacer a 16dp height between the title and the divider.
            Spacer(modifier = Modifier.padding(top = 16.dp))
            HorizontalDividerNCAKt.HorizontalDividerNCA(null, currentComposer, 0, 1)
        }
    }
}

/**
 * The index sent to each callback is the position within its own list, not within the LazyColumn;
 * with two recent searches, the first viewed recipe still reports index 0, not 3.
 */
@Composable
fun SearchRecentScreen(
    recentSearchItems: List<String>,
    recentViewedSearchItems: List<RecentlyViewedRecipeItem>,
    onClickRecentlySearchRecipe: (String, Int) -> Unit,
    onClickRecentlyViewedRecipe: (String, String, Int) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        LazyColumn {
            if (recentSearchItems.isNotEmpty()) {
                item {
                    SectionTitle(
                        title = stringResource(R.string.recently_search_recipe),
                    )
                }

                // The search listener receives the capitalized text, not the stored string:
                // "pasta" is shown and reported as "Pasta".
                itemsIndexed(recentSearchItems) { index, item ->
                    RecentSearchRow(
                        text = item.capitalize(),
                        onClick = RecentSearchClickAdapter(onClickRecentlySearchRecipe, index),
                    )
                }
            }

            // If both lists are empty, the LazyColumn has no items and the screen shows nothing.
            if (recentViewedSearchItems.isNotEmpty()) {
                item {
                    SectionTitle(
                        title = stringResource(R.string.recently_viewed_recipe),
                    )
                }
                // Each composition builds a fresh adapter per row, capturing that row's item and
                // index.
                itemsIndexed(
                    recentViewedSearchItems,
                ) { index, item ->
                    RecentViewedItemSearchRow(
                        text = item.recipeName,
                        onClick = RecentViewedClickAdapter(onClickRecentlyViewedRecipe, item, index),
                    )
                }
            }
        }
    }
}
