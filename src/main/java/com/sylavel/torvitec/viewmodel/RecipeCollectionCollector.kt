/*
 * Adds each page of a recipe collection to the view model's shared list as summaries, skipping
 * excluded recipes, then publishes the list and advances paging.
 */
package com.sylavel.torvitec.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import torvitec.utils.RecipeMapper.toSummary
import app.recipe.model.Recipe
import app.recipes.search.PaginationState

/** Handles paginated recipe collection results. */
internal class RecipeCollectionCollector(
    private val model: RecipeIndexViewModel
) : FlowCollector<List<Recipe>> {

    override suspend fun emit(value: List<Recipe>) {
        if (model.loadedCount == 0) model.recipes.clear()

        value.forEach { feed ->
            val raw = feed
            // A null category list counts as not excluded.
            val hasExclude = feed.categories
                ?.contains("/del/display/exclude-from-app") == true
            if (hasExclude) return@forEach
            model.recipes += toSummary(raw)
        }

        model.uiState.update {
            it.copy(
                uiModes   = model.recipes,
                isLoading = false,
                isError   = model.recipes.isEmpty(),
            )
        }

        model.loadState = PaginationState.IDLE

        // The count tracks fetched offsets, not kept items, so each page adds 100 and the retry
        // below stops after three fully excluded pages: 100, 200, then 300.
        model.updateLoadedCount(model.loadedCount + 100)
        model.setHasMoreFlag(value.isNotEmpty())

        // Everything so far was excluded: fetch the next page, up to a limit.
        if (model.recipes.isEmpty() && model.loadedCount < 300) model.retry()
    }
}
