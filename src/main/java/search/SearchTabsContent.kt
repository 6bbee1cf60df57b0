/*
 * Lays out the tab row, a divider, a 16 dp gap and the horizontal pager in one column, all driven
 * by the shared pager state. Tapping a tab launches a jump of that state in the given scope, and
 * the pager then draws the matching page through PagerTabContent. A new PagerTabContent is built
 * with the same inputs for each page on each composition.
 */
package search

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.sylavel.torvitec.viewmodel.RecipeRecentSearchViewModel
import androidx.compose.runtime.currentComposer
import app.torvitec.design.AppThemeLocals
import app.torvitec.design.TorviTecDesignToken
import kotlinx.coroutines.CoroutineScope
import tabs.NCATabs
import torvitec.utils.ExtensionsKt2
import ui.component.HorizontalDividerNCAKt

/**
 * The page count equals tabs.size, and a tapped tab's index is the page scrolled to, so tab and
 * page positions must match.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun SearchTabsContent(
    pagerState: PagerState,
    tabs: List<String>,
    isSearching: Boolean,
    viewModel: RecipeRecentSearchViewModel,
    onNewsTab: (@Composable () -> Unit)?,
    onSearchItemClicked: (String, ManagedActivityResultLauncher<Intent, ActivityResult>) -> Unit,
    onRecentlyViewedRecipeClicked: (String, ManagedActivityResultLauncher<Intent, ActivityResult>) -> Unit,
    scope: CoroutineScope
) {
    // The tab colours are the design token's: the selected tab in its default text colour (the dark one in
    // light mode: the row stands on the page), the others in its secondary text colour.
    val token = AppThemeLocals.LocalDesignToken.current as TorviTecDesignToken
    Column {

        // The start inset is 26 dp when ExtensionsKt2.isTablet reports true and 10 dp otherwise;
        // the row's own divider is hidden while a search is active.
        NCATabs(
            pagerState = pagerState,
            tabs = tabs,
            modifier = Modifier
                .padding(start = if (ExtensionsKt2.isTablet(currentComposer, 0)) 26.dp else 10.dp),
            tabModifier = Modifier,
            containerColor = Color.Transparent,
            selectedTabColor = Color(token.getTextColorDefault(s0.Composer.of(currentComposer), 0).toULong()),
            unselectedTabColor = Color(token.getTextColorSecondary(s0.Composer.of(currentComposer), 0).toULong()),
            indicatorWidth = 4.dp,
            spaceBetween = 8.dp,
            onTabSelected = PagerPageChangeHandler(scope, pagerState),
            showDivider = !isSearching
        )

        // Drawn unconditionally, unlike the tab row's divider, which depends on isSearching.
        HorizontalDividerNCAKt.HorizontalDividerNCA(null, currentComposer, 0, 1)

        // A Spacer has no size of its own, so the bottom padding alone makes it a 16 dp high gap
        // before the pager.
        Spacer(
            modifier = Modifier
                .padding(bottom = 16.dp)
        )

        // Content area
        HorizontalPager(
            count = tabs.size,
            state = pagerState
        ) { page ->
            PagerTabContent(viewModel, tabs, onNewsTab, onSearchItemClicked, onRecentlyViewedRecipeClicked).renderPage(
                pagerScope = this, page = page)
        }
    }
}
