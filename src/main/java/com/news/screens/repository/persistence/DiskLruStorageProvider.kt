/*
 * Keeps each key as a three-slot cache entry: the value (plain text or a Java-serialized object),
 * an expiry compared with time.currentTimeMillis, and an etag. Writes fill all three slots through
 * one editor before committing. Reads check existence and expiry first, and each check takes its
 * own snapshot. Bulk removals walk the entry ids and log, rather than rethrow, each IOException.
 */
package com.news.screens.repository.persistence

import com.news.screens.repository.persistence.disklru.DiskLruCache
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.util.time.TimeProvider
import timber.log.Timber
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Base for implementing a storage provider that uses a [DiskLruCache] structure under the hood.
 *
 */
open class DiskLruStorageProvider(
        val diskCache: DiskCache,
        val time: TimeProvider,
        val domainKeyProvider: DomainKeyProvider
) : StorageProvider {

    /**
     * When edit returns null, nothing is written and the call returns without error.
     */
    override fun write(key: String, value: String, expiresAt: Long?, etag: String?) {
        diskCache.edit(key)?.let { diskEdit ->
            diskEdit.set(VALUE_KEY, value)
            // A null expiresAt is stored as "-1", so isExpired reports true for any current time
            // of 0 or more.
            diskEdit.set(EXPIRATION_KEY, (expiresAt ?: -1).toString())
            // A null etag is stored as an empty string, which getEtag turns back into null.
            diskEdit.set(ETAG_KEY, etag ?: "")
            diskEdit.commit()
        }
    }

    override fun write(key: String, value: Serializable, expiresAt: Long?, etag: String?) {
        diskCache.edit(key)?.let { diskEdit ->
            // Closed (so flushed) before the commit, and also when the write fails.
            ObjectOutputStream(diskEdit.newOutputStream(VALUE_KEY)).use { it.writeObject(value) }

            diskEdit.set(EXPIRATION_KEY, (expiresAt ?: -1).toString())
            diskEdit.set(ETAG_KEY, etag ?: "")
            diskEdit.commit()
        }
    }

    /**
     * Null when the entry is missing, or when it is expired and acceptExpired is false.
     */
    override fun read(key: String, acceptExpired: Boolean): String? {
        val entryExists = exists(key)

        return if (entryExists && (acceptExpired || !isExpired(key))) {
            val snapshot = diskCache.get(key)
            snapshot?.getString(VALUE_KEY)
        } else {
            null
        }
    }

    override fun <T : Serializable> readSerializable(key: String, acceptExpired: Boolean): T? {
        return if (exists(key) && (acceptExpired || !isExpired(key))) {
            val snapshot = diskCache.get(key)
            snapshot?.let { snap ->
                try {
                    @Suppress("UNCHECKED_CAST")
                    snap.getInputStream(VALUE_KEY).use { ObjectInputStream(it).readObject() as T }
                } catch (ivc: Exception) {
                    // Only class-mismatch failures delete the entry and yield null; any other
                    // exception, including an IOException from the stream, is rethrown.
                    when (ivc) {
                        is InvalidClassException, is ClassNotFoundException -> {
                            // Entries that can no longer be deserialized are dropped
                            Timber.e("Exception parsing serializable: ${ivc.message}")
                            Timber.w("Entry for key '$key' will be removed!")
                            diskCache.remove(key)
                            null
                        }
                        else -> throw ivc
                    }
                }
            }
        } else {
            null
        }
    }

    /**
     * An IOException from removal is logged and swallowed.
     */
    override fun remove(key: String) {
        try {
            diskCache.remove(key)
        } catch (ioe: IOException) {
            Timber.e("Exception removing: ${ioe.message}")
        }
    }

    /**
     * Present means a snapshot exists, whether or not the entry has expired.
     */
    override fun exists(key: String) = diskCache.get(key) != null

    /**
     * A missing entry, a missing expiry and an unparsable expiry all count as expired. With a
     * stored "1000", a time of 1500 gives expired, but a time of exactly 1000 does not, because
     * the comparison is strict.
     */
    override fun isExpired(key: String): Boolean {
        return diskCache.get(key)?.let { snapshot ->
            snapshot.getString(EXPIRATION_KEY)?.let { expString ->
                try {
                    time.currentTimeMillis > expString.toLong()
                } catch (error: NumberFormatException) {
                    Timber.e("Error parsing expiration date: ${error.message}")
                    true
                }
            }
        } ?: true
    }

    override fun getEtag(key: String): String? {
        val etag = diskCache.get(key)?.getString(ETAG_KEY)

        return if (etag.isNullOrEmpty()) null else etag
    }

    override fun removeAllPersistedContent() {
        // The loop walks a copy of the ids, so removing entries cannot disturb the set being
        // iterated.
        diskCache.entryIds.toSet().forEach {
            try {
                diskCache.remove(it)
            } catch (ioe: IOException) {
                Timber.e("Error removing $it: ${ioe.message}")
            }
        }
    }

    /**
     * filter builds a separate list, so every expiry is checked before any entry is removed.
     */
    override fun removeAllExpiredContent() {
        diskCache.entryIds.filter {
            isExpired(it)
        }.forEach {
            try {
                diskCache.remove(it)
            } catch (ioe: IOException) {
                Timber.e("Error removing $it: ${ioe.message}")
            }
        }
    }

    /**
     * Only keys whose domain, as domainKeyProvider reports it, equals the given one are removed.
     */
    override fun removeDomainContent(domain: String) {
        diskCache.entryIds.filter {
            domainKeyProvider.getDomainFromKey(it) == domain
        }.forEach {
            try {
                diskCache.remove(it)
            } catch (ioe: IOException) {
                Timber.e("Error removing $it: ${ioe.message}")
            }
        }
    }

    override fun getEntryCount() = diskCache.entryCount

    /**
     * Slot indices within each entry; DiskCacheImpl's default valueCount of 3 gives exactly these
     * three slots.
     */
    companion object {

        /**
         * Index of the value for an entry in DiskLruCache
         */
        const val VALUE_KEY = 0

        /**
         * Index of the expiiration date for an entry in DiskLruCache
         */
        const val EXPIRATION_KEY = 1

        /**
         * Index of the etag for an HTTP entry in DiskLruCache
         */
        const val ETAG_KEY = 2

    }

}
