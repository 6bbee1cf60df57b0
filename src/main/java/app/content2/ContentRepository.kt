/*
 * Wraps each content lookup on the API in a flow that emits one SafeCall.execute result. Route
 * lookups go through fetchRoute, which picks one of two private fetchers, while subsection and
 * author lookups are called directly.
 */
package app.content2

import com.sylavel.api.content.service.tcog.TcogAPI
import kotlinx.coroutines.flow.flow
import result.SafeCall

class ContentRepository(
    private val contentAPI: TcogAPI
) {

    /**
     * The request runs only when the flow is collected, once for each collection.
     */
    private suspend fun fetchByRoute(route: String, section: String) = flow {
        val result = SafeCall.execute {
            contentAPI.getContentsByRoute(route, section)
        }
        emit(result)
    }

    private suspend fun fetchByRouteCached(route: String, section: String) = flow {
        val result = SafeCall.execute {
            contentAPI.getContentsByRouteCached(route, section)
        }
        emit(result)
    }

    /**
     * There is no cached variant for subsection lookups.
     */
    suspend fun fetchByRouteAndSection(route: String, section: String, subsection: String) = flow {
        val result = SafeCall.execute {
            contentAPI.getContentsByRoute(route, section, subsection)
        }
        emit(result)
    }

    suspend fun fetchByAuthor(authorId: String, key: String) = flow {
        val result = SafeCall.execute {
            contentAPI.getContentsByAuthorId(authorId, key)
        }
        emit(result)
    }

    // Picks the cached or the uncached route request
    suspend fun fetchRoute(route: String, section: String, useCache: Boolean = false) = if (useCache) {
        // useCache defaults to false, so callers get the uncached request unless they ask for the
        // cache.
        fetchByRouteCached(route, section)
    } else {
        fetchByRoute(route, section)
    }
}
