/*
 * Adapts BaseRepository to Edition objects using NKAppConfig's edition endpoint config. That
 * config supplies both the URL and the endpoint type. store saves each edition to persistent
 * storage first, then writes its etag and the edition itself into the memory cache under keys
 * derived from that type and the edition id.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.Parser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Edition

@Deprecated("Since v0.19.12")
open class EditionRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: Parser<Edition>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<Edition>(
    appConfig,
    memoryCache,
    network,
    parser,
    persistenceManager,
    timeProvider,
    domain
), EditionRepository {

    protected val nkAppConfig: NKAppConfig = appConfig

    override fun createUrl(id: String, params: Map<String, String>?): String {
        // endpointForId gets an empty map, and the request params are then applied to the
        // resulting URL by applyParams.
        val url = nkAppConfig.editionEndpointConfig.get().endpointForId(id, emptyMap())
        return applyParams(url, params)
    }

    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        // Params do not change the key; for example, id "e1" maps to "<endpoint type>/e1" whatever
        // params are given.
        return "${getEndpointType()}/$id"
    }

    override fun getEndpointType(): EndpointType {
        return nkAppConfig.editionEndpointConfig.get().endpointConfig
    }

    override fun store(obj: Edition, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
        val id = obj.id
        // A null id stops store with IllegalStateException before either cache is touched.
        checkNotNull(id) { "store called with a null id" }

        persistenceManager.cache(
            domain,
            getEndpointType(),
            id,
            obj,
            etag,
            expiresAt
        )
        // The etag goes under the object key plus "-etag" and shares the object's expiry time.
        memoryCache.write(domain, createMemoryId(id, params) + "-etag", etag, expiresAt)
        memoryCache.write(domain, createMemoryId(id, params), obj, expiresAt)
    }
}
