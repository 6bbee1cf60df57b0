/*
 * Renders one pager page of the search screen. Page 0 sends a news-tab analytics event and draws
 * the caller's optional news content. Page 1 sends a recipe-tab event and shows the recipe
 * recent-search screen, wired to the two click callbacks. Each event goes through the view model's
 * onEvent, with that page's tab title, lowercased, as the category, so tabs must hold a title for
 * each page index reached. A page index other than 0 or 1 draws nothing.
 */
package search

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import app.recipes.search.SearchFlowAction
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.sylavel.torvitec.viewmodel.RecipeRecentSearchViewModel

/**
 * Holds only the dependencies passed in and keeps no state of its own, so a fresh instance for
 * each composition behaves the same.
 */
class PagerTabContent(
    private val viewModel: RecipeRecentSearchViewModel,
    private val tabs: List<String>,
    private val onNewsTab: (@Composable () -> Unit)?,
    private val onSearchItemClicked: (String, ManagedActivityResultLauncher<Intent, ActivityResult>) -> Unit,
    private val onRecentlyViewedRecipeClicked: (String, ManagedActivityResultLauncher<Intent, ActivityResult>) -> Unit
) {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun renderPage(
        pagerScope: PagerScope,
        page: Int
    ) {
        when (page) {
            0 -> {
                val category = tabs[0].lowercase()
                // This runs when the page enters composition, so the impression is recorded
                // once per visit, not on every recomposition of the page.
                LaunchedEffect(page) {
                    viewModel.onEvent(
                        SearchFlowAction.SearchFlowFeatureClickEventAnalytics(1, category, "news search", "tab navigation")
                    )
                }
                // When onNewsTab is null the page stays empty, but the analytics event is still
                // sent.
                onNewsTab?.invoke()
            }

            1 -> {
                val category = tabs[1].lowercase()
                // Sends 2 where the news page sends 1, which is one more than the page index.
                LaunchedEffect(page) {
                    viewModel.onEvent(
                        SearchFlowAction.SearchFlowFeatureClickEventAnalytics(2, category, "recipe search", "tab navigation")
                    )
                }
                // The recipe tab's recent searches screen (Java: the current composer handed in).
                RecipeRecentSearchKt.recipeRecentSearch(
                    { a: String, b: ManagedActivityResultLauncher<Intent, ActivityResult> -> onSearchItemClicked(a, b) },
                    { a: String, b: ManagedActivityResultLauncher<Intent, ActivityResult> -> onRecentlyViewedRecipeClicked(a, b) },
                    viewModel, s0.l_2.of(currentComposer), 0
                )
            }
        }
    }
}
