/*
 * Applies each RecipeDetail emitted by the fetch flow to the view model: the title goes into the
 * search query and recent lists, the rebuilt sections go into uiState with loading cleared, and a
 * page view is sent once.
 */
package com.sylavel.torvitec.viewmodel

import app.recipe.model.RecipeDetail
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import torvitec.utils.RecipeMapper

internal class RecipeDetailCollector(
    private val model: RecipeViewModel,
    private val recipeId: String) : FlowCollector<RecipeDetail> {
    override suspend fun emit(value: RecipeDetail) {
        model.searchQuery.value = value.titleModel.recipeTitle.orEmpty()
        model.saveRecentItems(value.titleModel.recipeTitle.orEmpty(), recipeId)
        // Must run before the uiState update below, which reads the rebuilt recipeSections.
        model.populateSections(value)

        model.uiState.update { currentState ->
            currentState.copy(
                sections = model.filterTrackedItems(model.recipeSections),
                isLoading = false,
                recipeSummary = RecipeMapper.getRecipeDetails(value)
            )
        }

        // Nothing resets hasLoaded, so only the first detail this view model receives sends a page
        // view.
        if (!model.hasLoaded) {
            model.trackScreenView(value.recipeMetaData,
                value.titleModel.recipeTitle,
                value.keywords,
                value.recipeContentType)
        }
        model.hasLoaded = true
    }
}
