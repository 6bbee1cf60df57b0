/*
 * Stores each emitted trending recipe list as is, with no exclusion filter or five-item cap, in
 * the carousel state and homeCoreData, then rebuilds the success state for route.
 */
package com.sylavel.metroregional.topstories.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import recipes.RecipeItem

/**
 *   Updates the recipe carousel with trending recipe items.
 */
internal class TrendingRecipeCarouselCollector(
    private val viewModel: TopStoriesHomeViewModel,
    private val route: String,
) : FlowCollector<List<RecipeItem>> {
    override suspend fun emit(articles: List<RecipeItem>) {
        viewModel._recipeCarouselItem.value = articles
        viewModel.homeCoreData =
            viewModel.homeCoreData.copy(
                recipeCarousel = viewModel.recipeCarouselItem.value,
            )
        viewModel.buildSuccessState(route)
    }
}
