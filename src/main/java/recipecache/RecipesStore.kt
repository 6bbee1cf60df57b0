/*
 * Caches the latest successful RecipesApiResponse from a recipes repository in a ResponseCache
 * owned by this store, so its "recipe_response" key cannot clash with GalleryRecipesStore's
 * separate cache. fetchRecipesList skips the repository only when refresh is true and
 * hasCachedRecipes gets an entry back for TimeUtils.duration(5L).
 */
package recipecache

import caching.ResponseCache
import com.fenbevik.fapi.model.collections.RecipesApiResponse
import com.fenbevik.fapi.util.TimeUtils
import app.recipes2.RecipesDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import request.RecipesRequest
import app.search.result.Outcome
import app.search.result.RequestDispatcher
import retrofit2.Response

class RecipesStore(
    private val repository: RecipesApi
) : RecipesDataSource {

    internal val cache = ResponseCache()

    override suspend fun fetchRecipesList(
        request: RecipesRequest,
        refresh: Boolean
    ): Flow<Outcome<Response<RecipesApiResponse?>>> {
        // Serve the cached response instead of calling the repository
        if (hasCachedRecipes()&&refresh) {
            // Emits a single dispatched Outcome wrapping the cached body in a successful Retrofit
            // Response.
            return flow {
                emit(
                    RequestDispatcher.dispatch {
                        Response.success(
                            cache["recipe_response", TimeUtils.duration(5L)]
                        )
                    }
                )
            }
        }

        val upstream = repository.fetchRecipesList(request)
        // Store successful responses in the cache
        upstream.collect { outcome ->
            if (outcome is Outcome.Success) {
                val response = outcome.value.body()
                if (response != null) {
                    // Only successful outcomes with a body reach the cache; failures leave any
                    // earlier entry in place.
                    cacheRecipesResponse(response)
                }
            }
        }
        return upstream
    }

    fun cacheRecipesResponse(response: Any) {
        if (response is RecipesApiResponse) {
            cache.put("recipe_response", response)
        }
    }
    /**
     * Uses the same key and age limit as the cached read in fetchRecipesList.
     */
    fun hasCachedRecipes(): Boolean =
        cache["recipe_response", TimeUtils.duration(5L)] != null
}
