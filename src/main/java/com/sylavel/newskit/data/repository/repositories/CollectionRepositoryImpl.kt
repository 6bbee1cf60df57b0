/*
 * Adapts BaseRepository to Collection objects using NKAppConfig's collection endpoint config. That
 * config supplies both the URL and the endpoint type. store saves each collection to persistence,
 * then puts its etag and the object in the memory cache under keys derived from the endpoint type
 * and id.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Collection
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser

@Deprecated("Since v0.19.12")
open class CollectionRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: CollectionParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String,
) : BaseRepository<Collection>(
    appConfig,
    memoryCache,
    network,
    parser,
    persistenceManager,
    timeProvider,
    domain
), CollectionRepository {

    protected val nkAppConfig: NKAppConfig = appConfig

    override fun createUrl(id: String, params: Map<String, String>?): String {
        // Unlike the article and edition repositories, params go straight into endpointForId, with
        // no separate applyParams step.
        return nkAppConfig.collectionEndpointConfig.get().endpointForId(id, params)
    }

    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        // The key depends only on the endpoint type and the id, so calls for one id with different
        // params share a single memory entry.
        return "${getEndpointType()}/$id"
    }

    override fun getEndpointType(): EndpointType {
        return nkAppConfig.collectionEndpointConfig.get().endpointConfig
    }

    override fun store(obj: Collection, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
        val id = obj.id
        // A collection without an id fails here with IllegalStateException, and nothing is
        // written.
        checkNotNull(id) { "store called with a null id" }

        persistenceManager.cache(
            domain,
            getEndpointType(),
            id,
            obj,
            etag,
            expiresAt
        )
        // Both writes use the same expiresAt; the etag key is the object key with "-etag"
        // appended.
        memoryCache.write(domain, createMemoryId(id, params) + "-etag", etag, expiresAt)
        memoryCache.write(domain, createMemoryId(id, params), obj, expiresAt)
    }
}
