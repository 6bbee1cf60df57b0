/*
 * Downloads files over HTTP into the persistence layer's file cache directory and records each one
 * as a SavedFile in both disk persistence and the memory cache. Every lookup, store and removal
 * turns a URL into a storage key through getFileId, so all of them share one key.
 * obtainNetworkFetch sends a conditional request with the stored etag unless forced to skip it. It
 * streams the body into a temp-prefixed file, renames that file to its final name and stores the
 * record with the etag and expiry from the response headers. networkListFetch runs one such fetch
 * per id concurrently on the background dispatcher.
 */
package com.sylavel.newskit.data.repository.repositories

import android.util.Base64
import com.news.screens.errors.filesystem.NotEnoughSpaceException
import com.news.screens.errors.network.ResponseWithoutBodyException
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.extensions.copyTo
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.SavedFile
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import timber.log.Timber

open class FileRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: SavedFileParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) :
    BaseRepository<SavedFile>(
        appConfig,
        memoryCache,
        network,
        parser,
        persistenceManager,
        timeProvider,
        domain
    ),
    FileRepository {

    protected open val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Passed to getEtagExpiration as its default max age, and subclasses can override it.
     */
    protected open val defaultMaxAgeSeconds = 100L

    override fun getEndpointType() = EndpointType.FILE

    // URLs pointing at a file (with an extension) are keyed by the Base64 of the file name, without padding
    override fun getFileId(url: String): String {
        return if (url.contains(EXTENSION_DELIMITER)) {
            Base64.encodeToString(
                getFileName(url).toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            ).replace("=", "")
        } else {
            url
        }
    }

    override fun createUrl(id: String, params: Map<String, String>?): String {
        return id
    }

    /**
     * If the string has no '/', substringAfterLast returns the whole string.
     */
    protected open fun getFileName(url: String): String = url.substringAfterLast(FILE_DELIMITER)

    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        // getFileId also accepts an id that has already been derived, because a string without a
        // dot is returned unchanged.
        return "${EndpointType.FILE}/${getFileId(id)}"
    }

    override fun exists(url: String): Boolean {
        return persistenceManager.exists(domain, EndpointType.FILE, getFileId(url))
    }

    override fun removeAndDeleteFile(url: String): Boolean {
        // Deletes any leftover temp copy first and ignores that result, so only the deletion of
        // the final file decides the return value.
        getDestinationFile(url, true).delete()
        val file = getDestinationFile(url, false)
        persistenceManager.remove(domain, EndpointType.FILE, getFileId(url))
        return file.delete()
    }

    override fun store(
        file: SavedFile, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String
    ) {
        val url = file.onlineURL
        // The key comes from onlineURL, so a record without a URL is rejected instead of being
        // stored under an empty key.
        if (url.isNotEmpty()) {
            val id = getFileId(url)
            persistenceManager.cache(domain, EndpointType.FILE, id, file, etag, expiresAt)
            // The etag is kept in memory under "<id>-etag" next to the record, and both use the
            // same expiry.
            memoryCache.write(domain, "$id-etag", etag, expiresAt)
            memoryCache.write(domain, id, file, expiresAt)
        } else {
            throw IllegalStateException("Store called with empty onlineURL")
        }
    }

    override fun diskFetch(id: String, acceptExpired: Boolean, params: Map<String, String>?, domain: String): SavedFile? {
        // Callers pass the URL, which is converted here so the lookup uses the same key that store
        // wrote.
        return super.diskFetch(getFileId(id), acceptExpired, params, domain)
    }

    protected override suspend fun networkFetch(id: String, params: Map<String, String>?, ignoreCached: Boolean, forceNetwork: Boolean, domain: String): SavedFile? {
        return obtainNetworkFetch(id, params, ignoreCached, forceNetwork, domain)
    }

    override suspend fun obtainNetworkFetch(id: String, params: Map<String, String>?, ignoreCached: Boolean, forceNetwork: Boolean, domain: String?, isStopped: () -> Boolean, onProgress: (Long, Long) -> Unit): SavedFile? {

        // A null domain falls back to the repository's own domain.
        val persistenceDomain = domain ?: this.domain
        val friendlyFileId = getFileId(id)

        val response =
            if (!forceNetwork) {
                // The etag is read under the derived file id, while the request itself goes to the
                // raw URL.
                val etag = persistenceManager.readEtag(persistenceDomain, getEndpointType(), friendlyFileId)
                network.getHttpResponse(id, etag)
            } else {
                network.getHttpResponse(id)
            }
        // A 304 is dropped only when ignoreCached is set; otherwise the code goes on to read
        // whatever body the response carries.
        if (ignoreCached && response.code == HttpURLConnection.HTTP_NOT_MODIFIED) {
            response.body?.close()
            return null
        }

        val bodyStream = response.body ?: throw ResponseWithoutBodyException()

        val length = response.contentLength

        // The body is closed before throwing, so the response stream is released.
        if (!persistenceManager.isEnoughSpace(length)) {
            bodyStream.close()
            throw NotEnoughSpaceException()
        }

        // Writing into "temp_<name>" keeps a partial download out of the final file name.
        val destFile = getDestinationFile(id, true)
        val hasSuccessfullyWroteFile = writeFile(destFile, bodyStream) {
            onProgress(it, length)
        }
        // When the fetch has been stopped, nothing is stored and null is returned, and the temp
        // file stays on disk.
        if (!isStopped()) {
            if (hasSuccessfullyWroteFile && destFile.exists() && destFile.canRead()) {
                val savedFile = SavedFile()
                savedFile.onlineURL = id
                // If the rename fails, the record points at the temp file instead.
                savedFile.localFile = saveTempFile(id, destFile)

                val etagExpiration = getEtagExpiration(response.headers, defaultMaxAge = defaultMaxAgeSeconds)
                store(savedFile, etagExpiration.first, etagExpiration.second, params, persistenceDomain)
                return savedFile
            }
        }

        return null
    }

    open fun saveTempFile(url: String, tempFile: File): File {
        val destFile = getDestinationFile(url, false)
        // renameTo reports failure by returning false rather than throwing.
        return if (tempFile.renameTo(destFile)) {
            destFile
        } else {
            tempFile
        }
    }

    open fun writeFile(
        file: File, inputStream: InputStream, onProgress: (Long) -> Unit = {}
    ): Boolean {
        // The use blocks close both streams on success or failure, and any exception is logged and
        // turned into false.
        return try {
            inputStream.use { input ->
                file.outputStream().use { output ->
                    input.copyTo(output, onProgress = { onProgress(it.toLong()) })
                }
            }
            true
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    protected open fun getDestinationFile(url: String, temporary: Boolean): File {
        val fileName = getFileName(url)
        val prefix = if (temporary) TEMP_PREFIX else ""
        return File(persistenceManager.fileCacheDirectory, prefix + fileName)
    }

    protected override suspend fun networkListFetch(
        ids: List<String>,
        params: Map<String, String>?,
        forceNetwork: Boolean,
        domain: String
    ): List<SavedFile> {
        // Each fetch passes ignoreCached = true, so unchanged (304) files and failed writes give
        // null and are dropped by mapNotNull. An exception in one async fetch cancels its siblings
        // and is rethrown by withContext.
        return withContext(backgroundDispatcher) {
            ids.map { id ->
                async {
                    obtainNetworkFetch(id, params, true, forceNetwork, domain)
                }
            }.mapNotNull { it.await() }
        }
    }

    companion object {
        protected const val DEFAULT_MAX_AGE_SECONDS = 100L
        protected const val EXTENSION_DELIMITER = "."
        protected const val FILE_DELIMITER = "/"
        protected const val TEMP_PREFIX = "temp_"
    }
}
