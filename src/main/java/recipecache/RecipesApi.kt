/*
 * Wraps the recipe search endpoint as a flow. fetchRecipesList copies each field of a
 * RecipesRequest into ApiService.getRecipeSearch, and RequestDispatcher.execute turns the call
 * into an Outcome, which the flow emits once.
 */
package recipecache

import app.search.result.Outcome
import app.search.result.RequestDispatcher
import com.fenbevik.fapi.model.collections.RecipesApiResponse
import com.fenbevik.fapi.service.ApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import request.RecipesRequest
import retrofit2.Response

/**
 * The remote source of recipe searches (written from its caller, RecipesStore): one cold flow per
 * request, like app.recipe4.RecipeRepository.
 */
class RecipesApi(private val apiService: ApiService) {

    /**
     * Nothing is sent when this returns. The call runs each time the flow is collected, so
     * collecting it twice sends two requests.
     */
    suspend fun fetchRecipesList(request: RecipesRequest): Flow<Outcome<Response<RecipesApiResponse?>>> =
        flow {
            emit(RequestDispatcher.execute {
                // The arguments are positional and must keep the order getRecipeSearch declares,
                // because swapping two of the same type would still compile.
                apiService.getRecipeSearch(
                    request.q, request.filter, request.offset, request.pageSize, request.fields,
                    request.sort, request.includeRelated, request.expandRelated, request.relatedLevels,
                    request.includeReferenced, request.expandReferenced
                )
            })
        }
}
