package search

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
import components.horizontalDividerNCA
import kotlinx.coroutines.CoroutineScope
import tabs.NCATabs
import theme.LocalTasteColors
import util.isTablet

@OptIn(ExperimentalPagerApi::class)
@Composable
fun SearchTabsContent(
    pagerState: PagerState,
    tabs: List<String>,
    isSearching: Boolean,
    viewModel: RecipeRecentSearchViewModel,
    onNewsTab: (@Composable () -> Unit)?,
    onSearchItemClicked: (String, String) -> Unit,
    onRecentlyViewedRecipeClicked: (String, String) -> Unit,
    scope: CoroutineScope
) {
    Column {

        NCATabs(
            pagerState = pagerState,
            tabs = tabs,
            modifier = Modifier
                .padding(start = if (isTablet()) 26.dp else 10.dp),
            tabModifier = Modifier,
            containerColor = Color.Transparent,
            selectedTabColor = LocalTasteColors.current.tabSelected,
            unselectedTabColor = LocalTasteColors.current.tabUnselected,
            indicatorWidth = 4.dp,
            spaceBetween = 8.dp,
            onTabSelected = PagerPageChangeHandler(scope, pagerState),
            showDivider = !isSearching
        )

        horizontalDividerNCA()

        // A Spacer with only bottom padding adds 16dp of vertical gap between the divider and the
        // pager.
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
