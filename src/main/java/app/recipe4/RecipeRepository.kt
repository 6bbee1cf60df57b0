package app.recipe4

import app.search.result.RequestDispatcher
import com.fenbevik.fapi.service.ApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import request.RecipeRequest

class RecipeRepository(private val apiService: ApiService) {

    suspend fun fetchRecipe(recipeId: String, request: RecipeRequest): Flow<Any?> {
        // Cold flow: nothing is requested until collected, and each collection calls getRecipe
        // again.
        return flow {
            // The dispatcher's result is emitted as is, typed Any?, so collectors must check what
            // they received.
            val response = RequestDispatcher.execute {
                apiService.getRecipe(
                    recipeId,
                    request.includeRelated,
                    request.expandRelated,
                    request.relatedLevels
                )
            }
            emit(response)
        }
    }
}
