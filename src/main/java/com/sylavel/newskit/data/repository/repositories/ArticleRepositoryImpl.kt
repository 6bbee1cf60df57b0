/*
 * Adapts BaseRepository to Article objects using the article endpoint config from NKAppConfig. The
 * URL and the endpoint type both come from that config. store writes each article to persistent
 * storage and then to the memory cache, under the key that createMemoryId builds.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Article
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser

@Deprecated("Since v0.19.12")
open class ArticleRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: ArticleParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String,
) : BaseRepository<Article>(
    appConfig,
    memoryCache,
    network,
    parser,
    persistenceManager,
    timeProvider,
    domain
), ArticleRepository {

    protected val nkAppConfig: NKAppConfig = appConfig

    override fun createUrl(id: String, params: Map<String, String>?): String {
        // Only the id fills the endpoint here; params are added afterwards by applyParams rather
        // than passed to endpointForId.
        val url = nkAppConfig.articleEndpointConfig.get().endpointForId(id, emptyMap())
        return applyParams(url, params)
    }

    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        // Params are ignored, so one id with any params gives one key; for example, id 42 gives
        // "<endpoint type>/42".
        return "${getEndpointType()}/$id"
    }

    override fun getEndpointType(): EndpointType {
        return nkAppConfig.articleEndpointConfig.get().endpointConfig
    }

    override fun store(obj: Article, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
        val id = obj.id
        // A null id throws IllegalStateException before anything is persisted or cached.
        checkNotNull(id) { "store called with a null id" }

        persistenceManager.cache(
            domain,
            getEndpointType(),
            id,
            obj,
            etag,
            expiresAt
        )

        val memoryId = createMemoryId(id, params)

        // The etag is stored under the object's key plus "-etag", with the same expiry as the
        // object.
        memoryCache.write(domain, "$memoryId-etag", etag, expiresAt)
        memoryCache.write(domain, memoryId, obj, expiresAt)
    }
}
