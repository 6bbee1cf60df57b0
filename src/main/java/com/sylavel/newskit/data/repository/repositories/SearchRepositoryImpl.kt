/*
 * Builds search request URLs and fetches SearchResult values through BaseRepository with the
 * search endpoint config. createUrl copies the configured endpoint into a Uri.Builder, appends
 * each caller param as a query parameter, then URL-decodes the whole string. store is overridden
 * to do nothing, so this class writes no result to disk or memory.
 */
package com.sylavel.newskit.data.repository.repositories

import android.net.Uri
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.SearchResult
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

open class SearchRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: SearchParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<SearchResult>(
    appConfig,
    memoryCache,
    network,
    parser,
    persistenceManager,
    timeProvider,
    domain
), SearchRepository {

    override fun createUrl(id: String, params: Map<String, String>?): String {
        // The endpoint is resolved with no params; the caller's params are added below as query
        // parameters.
        val url = appConfig.searchEndpointConfig.endpointForId(id, emptyMap())
        val host = Uri.parse(url)
            .run {
                // Copying scheme, authority, path and query into a Builder keeps any query already
                // in the endpoint, so later parameters are appended after it.
                Uri.Builder()
                    .scheme(scheme)
                    .authority(authority)
                    .path(path)
                    .query(query)
            }

        // With null params the URL keeps only the configured query; each entry is appended in map
        // order.
        params?.forEach {
            host.appendQueryParameter(it.key, it.value)
        }

        // The built URL is decoded again; on failure the encoded form is used
        val decodedUrl = host.build().toString().run {
            try {
                // Percent escapes added by the Builder are turned back into characters, e.g.
                // "a%20b" becomes "a b"; a "+" also becomes a space.
                URLDecoder.decode(this, StandardCharsets.UTF_8.toString())
            } catch (e: UnsupportedEncodingException) {
                Timber.e("Unable to decode ${this} : ${e.message}")
                this
            }
        }

        return decodedUrl
    }

    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        // Params are ignored, so different search queries with the same id share one memory key.
        return "${getEndpointType()}/$id"
    }

    override fun getEndpointType(): EndpointType = appConfig.searchEndpointConfig.endpointConfig

    /**
     * Doing nothing here means fetched search results are not written to any cache by this class.
     */
    override fun store(
        obj: SearchResult,
        etag: String,
        expiresAt: Long,
        params: Map<String, String>?,
        domain: String
    ) =
        Unit
}
