/*
 * Per-key access to a DiskLruCache: listing and counting entries, and opening editors, snapshots
 * or removals.
 */
package com.news.screens.repository.persistence

import com.news.screens.repository.persistence.disklru.DiskLruCache

interface DiskCache {

    val entryIds: Set<String>
    val entryCount: Int

    fun edit(key: String): DiskLruCache.Editor?
    fun get(key: String): DiskLruCache.Snapshot?
    fun remove(key: String): Boolean

}
