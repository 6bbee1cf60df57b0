/*
 * Takes the first five trending recipe IDs and joins them with commas. The resulting string is
 * stored in recipeIdFlow and also passed to loadRecipesByIds.
 */
package com.sylavel.handset.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import app.recipe.model.TrendingRecipeIdData

class TagIdCollector(private val viewModel: HomeViewModel) : FlowCollector<TrendingRecipeIdData> {
    override suspend fun emit(value: TrendingRecipeIdData) {
        handleTagIds(value)
    }
    private suspend fun handleTagIds(inputData: TrendingRecipeIdData) {
        // For example, the IDs a, b, c, d, e, f become "a,b,c,d,e". An empty list becomes an empty
        // string.
        val ids = inputData.trendingRecipeIds
            .take(5)
            .map { it.id }

        viewModel.recipeIdFlow.value = ids.joinToString(",")

        viewModel.loadRecipesByIds(ids.joinToString(","))
    }

}
