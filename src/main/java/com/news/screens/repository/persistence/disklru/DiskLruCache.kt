package com.news.screens.repository.persistence.disklru

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import com.jakewharton.disklrucache.DiskLruCache as LibraryDiskLruCache

/**
 * ScreenKit's disk cache: the served com.jakewharton.disklrucache cache, with the keys of its
 * published entries (entryIds, entryCount) read from the value files it keeps in its directory
 * ("<key>.0", "<key>.1", ...).
 */
class DiskLruCache private constructor(
    private val directory: File,
    private val cache: LibraryDiskLruCache
) {

    val entryIds: Set<String>
        get() = directory.list()
            ?.filter { it.endsWith(FIRST_VALUE_SUFFIX) }
            ?.map { it.removeSuffix(FIRST_VALUE_SUFFIX) }
            ?.toSet()
            ?: emptySet()

    val entryCount: Int
        get() = entryIds.size

    fun edit(key: String): Editor? = cache.edit(key)?.let { Editor(it) }

    fun get(key: String): Snapshot? = cache.get(key)?.let { Snapshot(it) }

    fun remove(key: String): Boolean = cache.remove(key)

    class Editor internal constructor(private val editor: LibraryDiskLruCache.Editor) {

        fun set(index: Int, value: String) = editor.set(index, value)

        fun newOutputStream(index: Int): OutputStream = editor.newOutputStream(index)

        fun commit() = editor.commit()
    }

    class Snapshot internal constructor(private val snapshot: LibraryDiskLruCache.Snapshot) {

        fun getString(index: Int): String? = snapshot.getString(index)

        fun getInputStream(index: Int): InputStream = snapshot.getInputStream(index)
    }

    companion object {

        private const val FIRST_VALUE_SUFFIX = ".0"

        @JvmStatic
        fun open(directory: File, appVersion: Int, valueCount: Int, maxSize: Long): DiskLruCache =
            DiskLruCache(directory, LibraryDiskLruCache.open(directory, appVersion, valueCount, maxSize))
    }
}
