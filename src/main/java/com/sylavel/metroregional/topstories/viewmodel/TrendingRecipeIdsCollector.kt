package com.sylavel.metroregional.topstories.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import recipes.TrendingRecipeIds

/**
 *   Takes the top recipe IDs, stores them, and triggers the carousel data fetch.
 */
internal class TrendingRecipeIdsCollector(
    private val viewModel: TopStoriesHomeViewModel,
) : FlowCollector<TrendingRecipeIds> {
    override suspend fun emit(value: TrendingRecipeIds) {
        // Keeps the first five IDs, for example ids a..g give "a,b,c,d,e".
        val recipeIds = value.trendingRecipeIds.take(5).map { item -> item.id }.joinToString(",")
        viewModel._trendingRecipeIds.value = recipeIds
        // The IDs are stored before the carousel fetch starts.
        viewModel.getTrendingRecipeCarouselDataByIds(recipeIds)
    }
}
