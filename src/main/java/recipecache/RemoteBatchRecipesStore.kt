/*
 * Serves batch recipe requests from a remote repository, keeping the last successful
 * BatchRecipesApiResponse in a per-instance ResponseCache under "collection_response". A call with
 * refresh true returns that entry while the lookup with TimeUtils.duration(5L) yields it; any
 * other call goes to the repository, whose flow is collected once to cache successes and then
 * returned.
 */
package recipecache

import caching.ResponseCache
import com.fenbevik.fapi.model.collections.BatchRecipesApiResponse
import com.fenbevik.fapi.util.TimeUtils
import app.recipes2.BatchRecipesDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import request.BatchRecipesRequest
import app.search.result.Outcome
import app.search.result.RequestDispatcher
import retrofit2.Response

class RemoteBatchRecipesStore(
    private val remoteRepository: RemoteBatchRecipesApi
) : BatchRecipesDataSource {

    internal val cache = ResponseCache()

    override suspend fun fetchRecipes(
        request: BatchRecipesRequest,
        refresh: Boolean
    ): Flow<Outcome<Response<BatchRecipesApiResponse?>>> {
        // Serve the cached response instead of calling the repository
        if (hasCachedResponse() && refresh) {
            return flow {
                emit(
                    RequestDispatcher.dispatch {
                        Response.success(
                            cache["collection_response", TimeUtils.duration(5L)]
                        )
                    }
                )
            }
        }
        // This path is taken when refresh is false or the cache lookup returns nothing for that
        // age limit.
        val upstream = remoteRepository.fetchRecipes(request)
        // Store successful responses in the cache
        upstream.collect { result ->
            if (result is Outcome.Success) {
                val response = result.value.body()
                // With no braces, the if guards only the cacheBatchResponse call below.
                if (response!=null)
                cacheBatchResponse(response)
            }
        }
        return upstream
    }

    fun hasCachedResponse(): Boolean =
        cache["collection_response", TimeUtils.duration(5L)] != null


    fun cacheBatchResponse(response: Any) {
        if (response is BatchRecipesApiResponse) {
            cache.put("collection_response", response)
        }
    }


}
