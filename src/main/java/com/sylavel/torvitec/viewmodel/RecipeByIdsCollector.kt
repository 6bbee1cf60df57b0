/*
 * Appends recipes fetched by id to the view model's shared list as summaries, publishes that list
 * to the UI state and advances the paging counters.
 */
package com.sylavel.torvitec.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import torvitec.utils.RecipeMapper.toSummaryList
import app.recipe.model.Recipe
import app.recipes.search.PaginationState

internal class RecipeByIdsCollector(
    private val model: RecipeIndexViewModel
) : FlowCollector<List<Recipe>> {

    override suspend fun emit(value: List<Recipe>) {
        if (model.loadedCount == 0) model.recipes.clear()
        model.recipes.addAll(toSummaryList(value))

        model.uiState.update {
            it.copy(
                uiModes = model.recipes,
                isLoading = false,
                isError = model.recipes.isEmpty()
            )
        }

        model.loadState = PaginationState.IDLE
        model.updateLoadedCount(model.loadedCount + 20)
        // A full page of 20 leaves hasMore set, while 12 results clear it, though loadedCount
        // still grows by 20.
        model.setHasMoreFlag(value.size == 20)
    }
}
