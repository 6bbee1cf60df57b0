/*
 * Applies each page of search results to SearchResultViewModel. An empty first page sets the error
 * state with no total. Any other page clears the results when it is the first, appends its cards
 * and stores the total. It then returns loadState to IDLE, advances loadedCount by 20 and records
 * whether another page may exist. Both paths report a search event whose label comes from the
 * selected sort index.
 */
package com.sylavel.torvitec.viewmodel

import app.recipe.model.Recipe
import app.recipe.model.RecipeData
import app.recipes.search.PaginationState
import com.sylavel.torvitec.analytics.tracker.SearchMetaData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import torvitec.utils.RecipeMapper

internal class SearchResultsCollector(private val model: SearchResultViewModel) : FlowCollector<RecipeData> {

    override suspend fun emit(value: RecipeData) {
        val emptyRecipe = value.recipes.isEmpty()

        // An empty page after earlier pages skips this branch: it adds nothing and only ends
        // paging.
        if (emptyRecipe && (model.loadedCount == 0)) {
            model._uiState.update {
                it.copy(total = null, uiModes = emptyList(), isLoading = false, isError = true)
            }

            val resultItem = SearchResultViewModel.sortOptions[model.resultCountFlow.value]
           val searchMd =  SearchMetaData(resultItem.dropDownText, "recipe", model.queryFlow.value, number = 0)
            model.trackSearchEvent(searchMd)
        } else {

            if (model.loadedCount == 0) {
                model.results.clear()
            }

            model.results.addAll(RecipeMapper.toCardList(value.recipes as List<Recipe>))
            val total = value.totalHits

            model._uiState.update {
                it.copy(total = total, uiModes = model.results, isLoading = false, isError = false)
            }
            model.loadState = PaginationState.IDLE
            model.setLoadedCountValue(model.loadedCount + 20)
            // A full page of 20 keeps hasMore true; a page of 13 recipes marks it as the last.
            model.hasMore = value.recipes.size == 20
            val resultItem = SearchResultViewModel.sortOptions[model.resultCountFlow.value]
            val searchMd =  SearchMetaData(resultItem.dropDownText, "recipe", model.queryFlow.value, number = total)
            model.trackSearchEvent(searchMd)
        }
    }
}
