/*
 * Wraps one recipe lookup in a cold flow, so every collection runs the ApiService call again
 * through RequestDispatcher.execute and emits one Outcome holding the Retrofit response.
 */
package app.recipe4

import app.search.result.Outcome
import app.search.result.RequestDispatcher
import com.fenbevik.fapi.model.recipe.models.RecipeResponse
import com.fenbevik.fapi.service.ApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import request.RecipeRequest
import retrofit2.Response

class RecipeRepository(private val apiService: ApiService) {

    suspend fun fetchRecipe(recipeId: String, request: RecipeRequest): Flow<Outcome<Response<RecipeResponse>>> {
        return flow {
            // The dispatcher's result is emitted as is, so collectors must check which outcome
            // they received.
            val response = RequestDispatcher.execute {
                // The three related-data fields are passed by position, so their order here must
                // match the parameter order of getRecipe.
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
