package com.news.screens.repository

import com.news.screens.SKAppConfig
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.HttpResponse
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.Parser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern

abstract class BaseRepository<T : Serializable>(
    val appConfig: SKAppConfig,
    val memoryCache: MemoryCache,
    val network: Network,
    val parser: Parser<T>,
    val persistenceManager: PersistenceManager,
    val timeProvider: TimeProvider,
    domain: String
) : Repository<T> {

    val domain: String

    init {
        // The domain is checked once at construction. It must be 1 to 120 characters, each a
        // letter, digit, underscore or hyphen.
        require(isValidDomain(domain)) { "Invalid repository domain: $domain" }
        this.domain = domain
    }

    /**
     * Generate etag or unique number used to call an endpoint.
     *
     * @param etag etag to check.
     *
     * @return etag if not null or empty, otherwise a unique generated etag
     */
    protected open fun etagOrUniqueNumber(etag: String? = null): String =
        if (etag.isNullOrEmpty()) "NcEtag${uniqueEtagGenerator.incrementAndGet()}"
        else etag

    /**
     * Calculate the expiration of an object.
     *
     * @param headers http response headers with etag and max-age
     * @param defaultEtag default etag
     * @param defaultMaxAge default maxAge in seconds
     */
    protected open fun getEtagExpiration(
        headers: Map<String, String?>,
        defaultEtag: String = "",
        defaultMaxAge: Long = 0
    ): Pair<String, Long> {
        val etagValue = headers[ETAG_HEADER] ?: defaultEtag
        // toLong throws NumberFormatException if the max-age header is not a plain integer. A
        // missing header falls back to defaultMaxAge.
        val maxAgeValue = headers[MAX_AGE_HEADER]?.toLong() ?: defaultMaxAge
        // For example, with max-age "60" and a current time of 1000 ms, the expiration is 1000 +
        // 60000 = 61000 ms. A default max-age of 0 makes the entry expire immediately.
        val expiration = timeProvider.getCurrentTimeMillis() +
            TimeUnit.SECONDS.toMillis(maxAgeValue)
        return Pair(etagValue, expiration)
    }

    /**
     * Look for an object in memory cache.
     *
     * @param id the endpoint to look for
     * @param acceptExpired true to return expired data
     * @param params parameters (optional)
     * @param domain the domain to look in
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun memoryFetch(
        id: String,
        acceptExpired: Boolean,
        params: Map<String, String>? = null,
        domain: String
    ): T? = memoryCache.read(domain, createMemoryId(id, params), acceptExpired) as? T

    /**
     * Look for an object in the persistence.
     *
     * @param id the endpoint to look for
     * @param acceptExpired true to return expired data
     * @param params parameters (optional)
     * @param domain the domain to look in
     */
    protected open fun diskFetch(
        id: String,
        acceptExpired: Boolean,
        params: Map<String, String>? = null,
        domain: String
    ): T? = persistenceManager.readSerializable(domain, getEndpointType(), id, acceptExpired)

    /**
     * Apply parameters to the url.
     *
     * @param url url text with parameters
     * @param params parameters to replace in url
     */
    protected open fun applyParams(url: String, params: Map<String, String>? = null): String {
        var result = url
        // Each key is replaced literally wherever it occurs in the url, in the map's iteration
        // order, so an earlier replacement can create text that a later key then matches.
        params?.forEach { (k, v) -> result = result.replace(k, v) }
        return result
    }

    /**
     * Fetch the network.
     *
     * @param id the endpoint to consume
     * @param params parameters (optional)
     * @param ignoreCached if true and the server reports the cached data is still valid, return null
     * @param forceNetwork true to not send etag and always receive new data
     * @param domain the domain to use
     */
    protected open suspend fun networkFetch(
        id: String,
        params: Map<String, String>? = null,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        domain: String
    ): T? {
        // The etag is looked up under the memory id built from id and params, so a different
        // params map reads a different etag.
        val persistenceKey = createMemoryId(id, params)
        val etag = persistenceManager.readEtag(domain, getEndpointType(), persistenceKey)

        val response = performNetworkRequest(id, params, etag, forceNetwork) ?: return null
        // A 304 means the stored etag still matches. With ignoreCached the caller gets null, so
        // obtain moves on to its expired-cache fallbacks rather than parsing an empty body.
        if (ignoreCached && response.code == 304) {
            response.body?.close()
            return null
        }
        val body = checkNotNull(response.body) { "Received a null body" }

        val model = parser.parse(body)
        val (etagFetched, expirationTime) = getEtagExpiration(response.headers)

        store(model, etagFetched, expirationTime, params, domain)

        return model
    }

    /**
     * Fetch ids from the network.
     *
     * @param ids ids to fetch
     * @param params optional parameters
     * @param forceNetwork true to not send etag
     * @param domain the domain to use
     */
    protected open suspend fun networkListFetch(
        ids: List<String>,
        params: Map<String, String>?,
        forceNetwork: Boolean,
        domain: String
    ): List<T> {
        // Sorting makes the joined id list independent of input order, so the same set of ids
        // always yields the same url and the same etag key. For example ["b","a"] becomes "a,b".
        val sortedIds = ids.toList().sorted()
        val idList = sortedIds.joinToString(separator = ",")
        val url = createUrl(idList, params)

        val response = try {
            if (forceNetwork) {
                network.getHttpResponse(url)
            } else {
                // The stored etag is only meaningful for a single id
                val etag = if (sortedIds.size == 1) {
                    persistenceManager.readEtag(domain, getEndpointType(), idList)
                } else {
                    ""
                }
                network.getHttpResponse(url, etag)
            }
        } catch (e: IOException) {
            // A network failure gives an empty list, which callers cannot tell apart from a 304 or
            // from ids with no data.
            return emptyList()
        }

        // The stored etag is only sent for a single id, so a 304 here can only come from that case
        // and returns nothing rather than the cached model.
        if (response.code == 304) {
            response.body?.close()
            return emptyList()
        }

        val body = checkNotNull(response.body) { "Received a null body" }

        val models = parser.parseList(body)
        val (etag, expiration) = getEtagExpiration(response.headers)
        // Every model in the list is stored with the same etag and expiration taken from the one
        // shared response.
        models.forEach { store(it, etag, expiration, params, domain) }

        return models
    }

    /**
     * Perform network request.
     *
     * @param id the id to fetch
     * @param params request parameters (optional)
     * @param etag the previous saved etag or null if there is no previous etag
     * @param forceNetwork true to not send etag and always receive new data
     */
    protected open suspend fun performNetworkRequest(
        id: String,
        params: Map<String, String>? = null,
        etag: String? = null,
        forceNetwork: Boolean
    ): HttpResponse? {
        return try {
            val url = createUrl(id, params)
            // forceNetwork drops the etag, so the server cannot answer 304 and must send a full
            // body.
            network.getHttpResponse(url, if (forceNetwork) null else etag)
        } catch (e: IOException) {
            // Only IOException becomes null. Other exceptions from createUrl or the network
            // propagate to the caller.
            null
        }
    }

    override suspend fun obtain(
        id: String,
        params: Map<String, String>?,
        domain: String?,
        source: RepositorySource
    ): T? {
        val usedDomain = domain ?: this.domain

        // Each source chains lookups with ?:, so the first non-null result wins and later steps
        // never run. FreshData tries unexpired memory and disk, then the network, and only if all
        // of those give null falls back to expired memory and disk.
        return when (source) {
            RepositorySource.FreshData -> {
                memoryFetch(id, false, params, usedDomain)
                    ?: diskFetch(id, false, params, usedDomain)
                    ?: networkFetch(id, params, true, false, usedDomain)
                    ?: memoryFetch(id, true, params, usedDomain)
                    ?: diskFetch(id, true, params, usedDomain)
            }
            RepositorySource.LocalDataFirst -> {
                memoryFetch(id, true, params, usedDomain)
                    ?: diskFetch(id, true, params, usedDomain)
                    ?: networkFetch(id, params, true, false, usedDomain)
            }
            RepositorySource.OnlyLocalData -> {
                memoryFetch(id, true, params, usedDomain)
                    ?: diskFetch(id, true, params, usedDomain)
            }
        }
    }

    override suspend fun obtainForceFetch(
        id: String,
        params: Map<String, String>?,
        domain: String?
    ): T? {
        // A null network result is turned into an error so that the disk fallback also covers that
        // case. If disk has nothing either, the original exception is rethrown.
        return try {
            networkFetch(id, params, false, true, domain ?: this.domain)
                ?: error("Null network response")
        } catch (e: Exception) {
            diskFetch(id, true, params, domain ?: this.domain) ?: throw e
        }
    }

    /**
     * obtainList always forces the network, so it never sends an etag and never consults memory or
     * disk.
     */
    override suspend fun obtainList(
        ids: List<String>,
        params: Map<String, String>?,
        domain: String?
    ): List<T> = networkListFetch(ids, params, true, domain ?: this.domain)

    /**
     * Create a valid [MemoryCache] ID
     *
     * @param id cache ID
     * @param params optional parameters
     */
    protected abstract fun createMemoryId(id: String, params: Map<String, String>? = null): String

    /**
     * Create the endpoint URL
     *
     * @param id endpoint ID
     * @param params optional parameters
     */
    protected abstract fun createUrl(id: String, params: Map<String, String>? = null): String

    /**
     * Repository endpoint type
     */
    protected abstract fun getEndpointType(): EndpointType

    /**
     * Store an object.
     *
     * @param obj the object to store
     * @param etag its etag
     * @param expiresAt its expiration
     * @param params optional parameters
     * @param domain the domain to store in
     */
    protected abstract fun store(
        obj: T,
        etag: String,
        expiresAt: Long,
        params: Map<String, String>? = null,
        domain: String
    )

    companion object {

        const val MAX_AGE_HEADER = "max-age"
        const val ETAG_HEADER = "ETag"

        /**
         * Repository valid domain pattern
         */
        private val VALID_DOMAIN_PATTERN = Pattern.compile("[A-Za-z0-9_-]{1,120}")
        const val ETAG_SUFFIX = "-etag"

        // The counter lives in the companion object, so generated etags are unique across all
        // repository instances in the process, not just within one repository.
        private val uniqueEtagGenerator = AtomicLong()

        private fun isValidDomain(domain: String): Boolean =
            VALID_DOMAIN_PATTERN.matcher(domain).matches()
    }
}
