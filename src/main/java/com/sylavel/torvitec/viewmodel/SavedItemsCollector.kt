/*
 * Turns each emitted list of saved recipes into brief items in the saved view model's UI state,
 * clearing the loading flag and setting the error flag when the list is empty.
 */
package com.sylavel.torvitec.viewmodel

import app.recipe.model.Recipe
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import torvitec.utils.RecipeMapper

internal class SavedItemsCollector(private val model: SavedViewModel) : FlowCollector<List<Recipe>> {
    override suspend fun emit(value: List<Recipe>) {
        model._uiState.update {
            it.copy(RecipeMapper.toBriefList(value), false, value.isEmpty(), it.isRecipeSavedAppear)
        }
    }
}
