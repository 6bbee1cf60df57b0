/*
 * Keeps the first 25 trending recipe ids, joins them with commas, stores the string as the query
 * and starts loading those recipes by id.
 */
package com.sylavel.torvitec.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import app.recipe.model.TrendingRecipeIdData

internal class TrendingIdsCollector(
    private val model: RecipeIndexViewModel
) : FlowCollector<TrendingRecipeIdData> {
    override suspend fun emit(value: TrendingRecipeIdData) {
        val limited = value.trendingRecipeIds.take(25)
        val combined = limited.map { it.id }.joinToString(",")
        model.queryState.value = combined
        model.startRecipesByIdLoad(combined)
    }
}
