package search

import analytics.SearchAnalyticsEvent
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.sylavel.torvitec.viewmodel.RecipeRecentSearchViewModel

class PagerTabContent(
    private val viewModel: RecipeRecentSearchViewModel,
    private val tabs: List<String>,
    private val onNewsTab: (@Composable () -> Unit)?,
    private val onSearchItemClicked: (String, String) -> Unit,
    private val onRecentlyViewedRecipeClicked: (String, String) -> Unit
) {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun renderPage(
        pagerScope: PagerScope,
        page: Int
    ) {
        // Page indices must line up with the tabs list; pages other than 0 and 1 render nothing.
        when (page) {
            0 -> {
                val category = tabs[0].lowercase()
                // This runs during composition, so the impression is recorded on every
                // recomposition of the page, not once per visit.
                viewModel.trackSearchImpression(
                    SearchAnalyticsEvent.TabViewed(1, category, "news search", "tab navigation")
                )
                // When onNewsTab is null the news page is left empty.
                onNewsTab?.invoke()
            }

            1 -> {
                // The category comes from the tab title, so renaming "Recipes" changes the
                // analytics value to match.
                val category = tabs[1].lowercase()
                viewModel.trackSearchImpression(
                    SearchAnalyticsEvent.TabViewed(2, category, "recipe search", "tab navigation")
                )
                RecipeRecentScreenContainer(
                    onSearchItemClicked = onSearchItemClicked,
                    onRecentlyViewedRecipeClicked = onRecentlyViewedRecipeClicked,
                    viewModel = viewModel
                )
            }
        }
    }
}
