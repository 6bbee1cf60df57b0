package com.sylavel.metroregional.topstories.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import recipes.RecipeItem

/**
 *   Filters out articles tagged for exclusion and updates the recipe carousel with the remaining items.
 */
private class RecipeCarouselCollector(
    private val viewModel: TopStoriesHomeViewModel,
    private val route: String,
) : FlowCollector<List<RecipeItem>> {
    override suspend fun emit(articles: List<RecipeItem>) {
        // The exclusion filter runs before take(5), so up to five displayable items remain; items
        // with null categories (its tags) are kept.
        viewModel._recipeCarouselItem.value =
            articles
                .filterNot { it.categories?.contains("/del/display/exclude-from-app") == true }
                .take(5)

        viewModel.homeCoreData =
            viewModel.homeCoreData.copy(
                recipeCarousel = viewModel.recipeCarouselItem.value,
            )
        // Runs after homeCoreData holds the new carousel.
        viewModel.buildSuccessState(route)
    }
}
