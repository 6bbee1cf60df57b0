/*
 * Fetches and caches the app manifest on top of BaseRepository, using the manifest endpoint config
 * for the URL and the endpoint type. store writes each result under the fixed ID rather than the
 * requested id, so every manifest shares one disk entry and one memory slot per domain.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Manifest
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser
import java.io.Serializable

open class ManifestRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: ManifestParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<Manifest>(
    appConfig,
    memoryCache,
    network,
    parser,
    persistenceManager,
    timeProvider,
    domain
), ManifestRepository {

    companion object {
        /**
         * Fixed key that store uses for both the disk cache and the memory ids.
         */
        const val ID = "manifest"
    }

    override fun createUrl(id: String, params: Map<String, String>?): String {
        // The endpoint is resolved with no params, and the caller's params are added afterwards by
        // applyParams.
        return appConfig.manifestEndpointConfig.endpointForId(id, emptyMap()).let {
            applyParams(it, params)
        }
    }

    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        // Params are ignored, so requests that differ only in params share a memory key, e.g. id
        // "manifest" gives "<endpoint type>/manifest".
        return "${getEndpointType()}/$id"
    }

    override fun getEndpointType(): EndpointType = appConfig.manifestEndpointConfig.endpointConfig


    override fun store(
        obj: Manifest,
        etag: String,
        expiresAt: Long,
        params: Map<String, String>?,
        domain: String
    ) {
        persistenceManager.cache(
            domain,
            getEndpointType(),
            ID,
            obj as Serializable,
            etag,
            expiresAt
        )

        with(memoryCache) {
            // The etag is kept next to the object under the same key plus "-etag", with the same
            // expiry.
            write(domain, "${createMemoryId(ID, params)}-etag", etag, expiresAt)
            write(domain, createMemoryId(ID, params), obj, expiresAt)
        }
    }
}
