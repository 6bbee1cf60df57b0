/*
 * Turns each query from the shared query flow into a uiState update: isSaved is true when the
 * query starts with the recipe id, and requestId gets a new random UUID.
 */
package com.sylavel.torvitec.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import java.util.UUID

internal class SearchQueryCollector(
        private val model: RecipeViewModel,
        private val recipeId: String) : FlowCollector<String> {
    override suspend fun emit(query: String) {
        model.uiState.update { currentState ->
            currentState.copy(
                isSaved = query.startsWith(recipeId),
                requestId = UUID.randomUUID()
            )
        }
    }
}
