package com.news.screens.repository.persistence

import com.news.screens.repository.persistence.disklru.DiskLruCache
import timber.log.Timber
import java.io.File
import java.io.IOException

open class DiskCacheImpl(
        open val directory: File,
        open val maxSize: Long,
        open val valueCount: Int = 3
) : DiskCache {

    // Null when the cache could not be opened
    protected open val diskLruCache by lazy {
        // Opening is deferred until first use, and a failed open leaves every operation a no-op.
        try {
            DiskLruCache.open(directory, 1, valueCount, maxSize)
        } catch (ioe: IOException) {
            Timber.e("Failed to init DiskLruCache: ${ioe.message}")
            null
        }
    }

    /**
     * Read on each access, so these values follow later writes or removals.
     */
    override val entryIds: Set<String> get() = diskLruCache?.entryIds ?: setOf()
    override val entryCount: Int get() = diskLruCache?.entryCount ?: 0

    override fun edit(key: String) = diskLruCache?.edit(key)

    override fun get(key: String) = diskLruCache?.get(key)

    /**
     * With no cache, removal reports false instead of failing.
     */
    override fun remove(key: String) = diskLruCache?.remove(key) ?: false

}
