/*
 * Wraps ContentRepository's route and author requests and turns each ApiResult into the type its
 * caller collects: Resource, TcogResult or ContentResult. Every method only maps the flow it gets
 * back, so ContentRepository decides caching, using useCache where it is passed. On failure only
 * the message survives, as an IOException, a TcogResult.Error or a ContentResult.Error.
 */
package content

import app.content2.ContentRepository
import app.video.model.Resource
import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.metroregional.topstories.viewmodel.ContentResult
import eq.TcogResult
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import result.ApiResult
import xp.toNewsStories

/**
 * A route's stories from the content (tcog) server, in the forms the top stories pieces collect.
 * Each flow runs one request when collected and emits its one result.
 */
class ContentRepo(private val contentRepository: ContentRepository) {

    /**
     * The when is an expression, so it compiles only while Success and Error are ApiResult's only
     * subtypes; the error's message becomes the IOException's message.
     */
    suspend fun fetchContent(route: String, apiKey: String, useCache: Boolean): Flow<Resource<TcogResponse?>> =
        contentRepository.fetchRoute(route, apiKey, useCache).map { result ->
            when (result) {
                is ApiResult.Success -> Resource.Success<TcogResponse?>(result.value)
                is ApiResult.Error -> Resource.Error(IOException(result.message))
            }
        }

    suspend fun fetchByAuthor(authorId: String, apiKey: String): Flow<Resource<TcogResponse?>> =
        contentRepository.fetchByAuthor(authorId, apiKey).map { result ->
            when (result) {
                is ApiResult.Success -> Resource.Success<TcogResponse?>(result.value)
                is ApiResult.Error -> Resource.Error(IOException(result.message))
            }
        }

    /**
     * Calls the two-argument fetchRoute, so the cache choice is whatever ContentRepository uses
     * there by default.
     */
    suspend fun fetchFeaturedContent(route: String, apiKey: String): Flow<TcogResult> =
        contentRepository.fetchRoute(route, apiKey).map { result ->
            when (result) {
                is ApiResult.Success -> TcogResult.Success(result.value)
                is ApiResult.Error -> TcogResult.Error(result.message)
            }
        }

    /**
     * A null response value gives an empty page, not an error: null results become an empty list
     * before toNewsStories runs.
     */
    suspend fun fetch(route: String, apiKey: String, useCache: Boolean): Flow<ContentResult> =
        contentRepository.fetchRoute(route, apiKey, useCache).map { result ->
            when (result) {
                is ApiResult.Success -> ContentResult.Success(ContentResult.Page(result.value?.results.orEmpty().toNewsStories()))
                is ApiResult.Error -> ContentResult.Error(result.message)
            }
        }
}
