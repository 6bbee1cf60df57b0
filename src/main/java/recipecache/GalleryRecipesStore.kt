/*
 * Fronts a gallery repository with an in-memory ResponseCache under the key "recipe_response".
 * With refresh true and a cached entry, fetchGallery answers from the cache alone; otherwise it
 * calls the repository, caches each successful non-null body and returns the repository's flow.
 */
package recipecache

import caching.ResponseCache
import com.fenbevik.fapi.model.collections.GalleryApiResponse
import com.fenbevik.fapi.util.TimeUtils
import app.recipes2.GalleryDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import request.RecipeCollectionGalleryRequest
import app.search.result.Outcome
import app.search.result.RequestDispatcher
import retrofit2.Response

class GalleryRecipesStore(
    private val repository: GalleryApi
) : GalleryDataSource {

    internal val cache = ResponseCache()

    override suspend fun fetchGallery(
        request: RecipeCollectionGalleryRequest,
        refresh: Boolean
    ): Flow<Outcome<Response<GalleryApiResponse?>>> {
        // Serve the cached response instead of calling the repository
        if (hasCachedGallery()&&refresh) {
            // The entry is looked up again when this flow is collected, so the emitted body
            // reflects the cache at that moment rather than at the check above.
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

        // Collecting below suspends until the repository flow completes, so caching finishes
        // before the flow is returned.
        val result = repository.fetchGallery(request)
        // Store successful responses in the cache
        result.collect { outcome ->
            if (outcome is Outcome.Success) {
                val response = outcome.value.body()
                if (response != null) {
                    cacheGalleryResponse(response)
                }
            }
        }
        return result
    }

    /**
     * Values that are not a GalleryApiResponse are ignored and leave the cache unchanged.
     */
    fun cacheGalleryResponse(response: Any) {
        if (response is GalleryApiResponse) {
            cache.put("recipe_response", response)
        }
    }
    fun hasCachedGallery(): Boolean =
        cache["recipe_response", TimeUtils.duration(5L)] != null
}
