/*
 * Loads and stores app models through the shared BaseRepository flow, supplying the APP endpoint
 * type, the URL builder and the memory-cache id. Storing writes the object to persistence under
 * its id, then puts its etag and the object itself into the memory cache with the same expiry.
 */
package com.news.screens.repository.repositories

import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.AppParser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider

open class AppRepositoryImpl(
    appConfig: SKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: AppParser<App<*>>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<App<*>>(
    appConfig,
    memoryCache,
    network,
    parser,
    persistenceManager,
    timeProvider,
    domain
), AppRepository {

    override fun getEndpointType(): EndpointType = EndpointType.APP

    override fun createUrl(id: String, queryParams: Map<String, String>?): String =
        appConfig.applicationEndpointConfig.endpointForId(id, queryParams)

    /**
     * Query params are ignored, so every query variant of one id shares a single memory entry.
     */
    override fun createMemoryId(id: String, queryParams: Map<String, String>?): String =
        "${appConfig.applicationEndpointConfig.endpointConfig}" + "/$id"

    override fun store(
        obj: App<*>,
        etag: String,
        expiryDate: Long,
        queryParams: Map<String, String>?,
        domain: String
    ) {
        // Persistence is keyed by the raw object id, while the memory cache uses the
        // endpoint-prefixed id.
        persistenceManager.cache(
            domain,
            getEndpointType(),
            obj.id,
            obj,
            etag,
            expiryDate
        )
        val id = createMemoryId(obj.id, queryParams)
        // The etag is kept beside the object under the memory id plus "-etag".
        memoryCache.write(domain, "$id-etag", etag, expiryDate)
        memoryCache.write(domain, id, obj, expiryDate)
    }

}
