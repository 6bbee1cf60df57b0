/*
 * Fetches a personalised theater by POSTing a request body to a URL built from the theater id and
 * its request params, then parsing the reply with the inherited parser. The work runs on the IO
 * dispatcher. Exceptions from the POST or the parse are caught, printed and turned into a null
 * result.
 */
package com.news.metroreel.repository

import com.news.screens.SKAppConfig
import com.news.screens.models.base.Theater
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.local.storage.FollowManager
import com.news.screens.repository.network.HttpResponse
import com.news.screens.repository.network.Network
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.parse.TheaterParser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepositoryImpl
import com.news.screens.util.time.TimeProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class METheaterRepositoryImpl(
        appConfig: SKAppConfig,
        memoryCache: MemoryCache,
        network: Network,
        parser: TheaterParser<Theater<*, *>>,
        persistenceManager: PersistenceManager,
        timeProvider: TimeProvider,
        domain: String,
        followManager: FollowManager<*>,
        appRepository: AppRepository,
        requestParamsBuilder: RequestParamsBuilder
) : TheaterRepositoryImpl(
        appConfig,
        memoryCache,
        network,
        parser,
        persistenceManager,
        timeProvider,
        domain,
        followManager,
        appRepository,
        requestParamsBuilder
) {

    /**
     * Returns null when the POST throws, the response or its body is null, or parsing throws.
     */
    suspend fun obtainPersonalised(personalisedTheaterId: String, postBody: String) : Theater<*, *>?{
        return withContext(Dispatchers.IO) {
            val url = createUrl(
                    personalisedTheaterId,
                    requestParamsBuilder.buildParams(personalisedTheaterId),
                    true)
            // A failed request gives null here instead of propagating, so the parse step below
            // still runs and short-circuits on the null response.
            val httpResponse: HttpResponse? = try {
                network.postHttpResponse(url, "", postBody)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            try {
                // The parser is called only when both the response and its body are non-null;
                // otherwise the safe-call chain yields null.
                val persinalisedScreen = httpResponse?.body?.let { body ->
                    parser.parse(body)
                }
                persinalisedScreen
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
