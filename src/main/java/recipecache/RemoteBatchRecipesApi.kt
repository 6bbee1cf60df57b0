package recipecache

import app.search.result.Outcome
import app.search.result.RequestDispatcher
import com.fenbevik.fapi.model.collections.BatchRecipesApiResponse
import com.fenbevik.fapi.service.ApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import request.BatchRecipesRequest
import retrofit2.Response

/**
 * The remote source of recipes fetched by their ids (written from its caller,
 * RemoteBatchRecipesStore): one cold flow per request, like app.recipe4.RecipeRepository.
 */
class RemoteBatchRecipesApi(private val apiService: ApiService) {

    suspend fun fetchRecipes(request: BatchRecipesRequest): Flow<Outcome<Response<BatchRecipesApiResponse?>>> =
        flow {
            emit(RequestDispatcher.execute {
                apiService.getRecipeBatch(
                    request.recipeIds, request.includeRelated, request.expandRelated,
                    request.relatedLevels, request.includeReferenced, request.expandReferenced
                )
            })
        }
}
