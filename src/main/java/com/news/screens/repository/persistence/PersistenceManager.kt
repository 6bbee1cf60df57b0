package com.news.screens.repository.persistence

import android.os.StatFs
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.HashSet
import timber.log.Timber

/**
 * Stores and manages persistent data. Also holds list of unique domains used for caching
 */
open class PersistenceManager(
    val storageProvider: StorageProvider,
    val fileCacheDirectory: File,
    val statFsProvider: StatFsProvider,
    val domainKeyProvider: DomainKeyProvider
) {

    /**
     * Created on first use so no file system query runs until isEnoughSpace is called; the path is
     * fixed to the cache directory.
     */
    protected val statFs: StatFs by lazy {
        val path = fileCacheDirectory.path
        statFsProvider.createStatFs(path)
    }

    /**
     * Fetch saved domains
     *
     * @return Set<String>
     */
    val domains: Set<String>
        get() = try {
            // Expired lists are accepted; a null or unreadable list yields an empty set rather
            // than an exception.
            storageProvider.readSerializable<HashSet<String>>(DOMAINS_LIST, true) ?: emptySet()
        } catch (e: IOException) {
            Timber.e("Error getting domains")
            emptySet()
        }

    /**
     * Looks for an article in the cache
     *
     * @param domain Domain name
     * @param id Article ID
     * @return Boolean, if true, article exists.
     */
    fun articleExists(domain: String, id: String) =
        exists(domain, EndpointType.ARTICLE, id)

    /**
     * Cache api response
     *
     * @param domain Domain name
     * @param type Endpoint type
     * @param id Id of the request
     * @param data Response body
     * @param etag Optional eTag returned by the server
     * @param expiredMilliseconds When the cached response expires
     */
    fun cache(
        domain: String,
        type: EndpointType,
        id: String,
        data: String,
        etag: String? = null,
        expiredMilliseconds: Long? = null
    ) {
        try {
            // Failures are logged and swallowed, so callers cannot tell whether the response was
            // cached.
            write(domain, type.name, id, data, expiredMilliseconds, etag)
        } catch (e: Exception) {
            Timber.w(e, "String write failed")
        }
    }

    /**
     * Cache api response
     *
     * @param domain Domain name
     * @param type Endpoint type
     * @param id Id of the request
     * @param data Response body. Should be serializable.
     * @param etag Optional eTag returned by the server
     * @param expiredMilliseconds When the cached response expires
     */
    fun cache(
        domain: String,
        type: EndpointType,
        id: String,
        data: Serializable,
        etag: String? = null,
        expiredMilliseconds: Long? = null
    ) {
        try {
            write(domain, type.name, id, data, expiredMilliseconds, etag)
        } catch (e: Exception) {
            Timber.w(e, "InputStream write failed")
        }
    }

    /**
     * Read a value from the cache
     *
     * @param domain Domain name
     * @param type Endpoint type
     * @param key Id of the item in cache
     * @return String, the item in the cache, or null
     */
    fun read(
        domain: String,
        type: EndpointType,
        key: String
    ): String? {
        return try {
            // Expired entries are never returned by this overload; use readSerializable with
            // acceptExpired for stale data.
            storageProvider.read(domainKeyProvider.makeCacheKey(domain, type.name, key), false)
        } catch (e: Exception) {
            Timber.e(e, "Cache read failed")
            null
        }
    }

    /**
     * Read a value from the cache
     *
     * @param domain Domain name
     * @param type Endpoint type
     * @param key Id of the item in cache
     * @param acceptExpired Should return an object if it is expired
     * @param T The type of object being returned
     * @return T, the item in the cache, or null
     */
    fun <T : Serializable> readSerializable(
        domain: String,
        type: EndpointType,
        key: String,
        acceptExpired: Boolean
    ): T? {
        return try {
            storageProvider.readSerializable<T>(
                domainKeyProvider.makeCacheKey(
                    domain,
                    type.name,
                    key
                ), acceptExpired
            )
        } catch (e: Exception) {
            Timber.e(e, "Cache read failed")
            null
        }
    }

    /**
     * Reads the eTag from the header
     *
     * @param domain Domain name
     * @param type Endpoint type
     * @param key Id of the item in cache
     * @return String, the eTag of the item in cache
     */
    fun readEtag(
        domain: String,
        type: EndpointType,
        key: String
    ): String? {
        return try {
            storageProvider.getEtag(domainKeyProvider.makeCacheKey(domain, type.name, key))
        } catch (e: Exception) {
            Timber.e(e, "Cache read failed")
            null
        }
    }

    /**
     * Removes all saved cached data
     */
    fun removeAllPersistedContent() {
        // Unlike other operations, exceptions from the provider are not caught here.
        storageProvider.removeAllPersistedContent()
    }

    /**
     * Removes all saved cached files
     */
    fun removeAllCachedFiles() {
        // listFiles returns null when the directory is missing or unreadable, in which case
        // nothing happens. Subdirectories that are not empty fail to delete and are only logged.
        fileCacheDirectory.listFiles()?.forEach { file ->
            if (!file.delete()) Timber.w("Failed to delete the file $file")
        }
    }

    /**
     * Removes saved cached data for the specified domain
     *
     * @param domain Domain
     */
    fun removeDomainContent(domain: String) {
        // Content goes first and the domain entry second; if content removal throws, the domain
        // stays listed so a later call can retry.
        storageProvider.removeDomainContent(domain)
        deleteDomain(domain)
    }

    /**
     * Removes the item in the cache with the matching key and type
     *
     * @param domain Domain name
     * @param type Endpoint type
     * @param key Id of the item in cache
     */
    fun remove(
        domain: String,
        type: EndpointType,
        key: String
    ) {
        // Not wrapped in try/catch, so provider exceptions reach the caller.
        storageProvider.remove(domainKeyProvider.makeCacheKey(domain, type.name, key))
    }

    /**
     * Checks if the item exists in the cache with the matching key and type
     * @param domain Domain name
     * @param type Endpoint type
     * @param key Id of the item in cache
     */
    fun exists(
        domain: String,
        type: EndpointType,
        key: String
    ): Boolean {
        // A failed lookup reports false, the same as a missing item.
        var exists = false
        try {
            exists = storageProvider.exists(domainKeyProvider.makeCacheKey(domain, type.name, key))
        } catch (e: Exception) {
            Timber.e(e, "Cache read failed")
        }

        return exists
    }

    /**
     * Writes to the cache
     *
     * @param domain Domain name
     * @param type Endpoint type
     * @param key Id of the item
     * @param value Data being put in the cache
     * @param expiredMilliseconds When the cached item expires
     * @param etag Optional eTag returned by the server
     */
    fun write(
        domain: String,
        type: String,
        key: String,
        value: String,
        expiredMilliseconds: Long? = null,
        etag: String? = null
    ) {
        try {
            // The domain is recorded before the entry is written, so a failed write can still
            // leave the domain listed; listing is harmless because removal by domain tolerates
            // empty content.
            addDomain(domain)
            storageProvider.write(domainKeyProvider.makeCacheKey(domain, type, key), value, expiredMilliseconds, etag)
        } catch (e: Exception) {
            Timber.e(e, "Cache write failed")
        }
    }

    /**
     * Writes to the cache
     *
     * @param domain Domain name
     * @param type Endpoint type
     * @param key Id of the item
     * @param value Data being put in the cache
     * @param expiredMilliseconds When the cached item expires
     * @param etag Optional eTag returned by the server
     */
    protected fun write(
        domain: String,
        type: String,
        key: String,
        value: Serializable,
        expiredMilliseconds: Long? = null,
        etag: String? = null
    ) {
        try {
            addDomain(domain)
            storageProvider.write(domainKeyProvider.makeCacheKey(domain, type, key), value, expiredMilliseconds, etag)
        } catch (e: Exception) {
            Timber.e(e, "Cache write failed")
        }
    }

    /**
     * Adds a domain to the set of saved domains to remove later
     *
     * @param domain Domain to remember
     */
    private fun addDomain(domain: String) {
        try {
            // The domain list is read even if expired so a stale entry is extended, not dropped; a
            // missing list starts empty.
            var domains = storageProvider.readSerializable<HashSet<String>>(DOMAINS_LIST, true)
            if (domains == null) domains = HashSet()
            // Adding a domain already in the set changes nothing in the set but still rewrites it.
            domains.add(domain)
            storageProvider.write(
                DOMAINS_LIST,
                domains,
                System.currentTimeMillis() + 1000L * 60 * 60 * 24 * 364,
                null
            )
        } catch (e: IOException) {
            Timber.e("Error adding a domain")
        }
    }

    /**
     * Removes a domain from the set of saved domains
     *
     * @param domain Domain to remove
     */
    private fun deleteDomain(domain: String) {
        try {
            // Only IOException is caught here, unlike the public methods, so other failures
            // propagate to removeDomainContent.
            var domains = storageProvider.readSerializable<HashSet<String>>(DOMAINS_LIST, true)
            if (domains == null) domains = java.util.HashSet()
            domains.remove(domain)
            storageProvider.write(
                DOMAINS_LIST,
                domains,
                System.currentTimeMillis() + 1000L * 60 * 60 * 24 * 364,
                null
            )
        } catch (e: IOException) {
            Timber.e("Error deleting a domain")
        }
    }

    /**
     * Checks if the item with matching key and type is expired or not.
     *
     * @param domain Domain, part of the key for unique identification
     * @param type Endpoint type, part of the key for unique identification
     * @param key Id, part of the key for unique identification
     * @return True if the item is expired
     */
    fun isExpired(
        domain: String,
        type: EndpointType,
        key: String
    ): Boolean {
        // A failed lookup reports not expired, so callers may treat unreadable entries as fresh.
        var expired = false
        try {
            expired = storageProvider.isExpired(domainKeyProvider.makeCacheKey(domain, type.name, key))
        } catch (e: Exception) {
            Timber.e(e, "Cache read failed")
        }
        return expired
    }

    /**
     * Checks if there is enough space or not, on the file system as it stands now.
     *
     * @return True if there is more space than the threshold
     */
    open fun isEnoughSpace(bytes: Long) = statFs.apply { restat(fileCacheDirectory.path) }.availableBytes > bytes

    /**
     * MAX_AGE_SECONDS and E_TAG hold HTTP header names, not values.
     */
    companion object {
        const val MAX_AGE_SECONDS = "max-age"
        const val E_TAG = "ETag"

        /**
         * Stored through the same provider as cached content but under a key not built by
         * makeCacheKey.
         */
        private const val DOMAINS_LIST = "newskit_domains_list"
    }
}
