package com.news.screens.repository.persistence.disklru

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * ScreenKit's disk cache: each entry is a key with valueCount values, one file each
 * ("<key>.0", "<key>.1", ...) in the cache's directory. An edit writes its values to ".tmp" files
 * and publishes them on commit; when the files pass maxSize bytes, the least recently read or
 * written entries are removed. Keys are file names: the repository's keys (domain, endpoint type and
 * a SHA-256 of the id, up to 120 characters of [a-z0-9_-]).
 */
class DiskLruCache private constructor(
    private val directory: File,
    private val valueCount: Int,
    private val maxSize: Long
) {

    val entryIds: Set<String>
        @Synchronized get() = directory.list()
            ?.filter { it.endsWith(FIRST_VALUE_SUFFIX) }
            ?.map { it.removeSuffix(FIRST_VALUE_SUFFIX) }
            ?.toSet()
            ?: emptySet()

    val entryCount: Int
        get() = entryIds.size

    fun edit(key: String): Editor = Editor(key)

    /**
     * The entry's values, or null when it has none published; reading an entry makes it the most
     * recently used.
     */
    @Synchronized
    fun get(key: String): Snapshot? {
        val files = valueFiles(key)
        if (files.any { !it.exists() }) return null
        files[0].setLastModified(System.currentTimeMillis())
        return Snapshot(files)
    }

    @Synchronized
    fun remove(key: String): Boolean =
        valueFiles(key).map { it.delete() }.any { it }

    private fun valueFiles(key: String) = List(valueCount) { File(directory, "$key.$it") }

    @Synchronized
    private fun publish(key: String, written: Map<Int, File>) {
        written.forEach { (index, tmp) ->
            val target = File(directory, "$key.$index")
            target.delete()
            tmp.renameTo(target)
        }
        valueFiles(key)[0].setLastModified(System.currentTimeMillis())
        trimToSize()
    }

    private fun trimToSize() {
        var size = directory.listFiles()?.sumOf { it.length() } ?: 0L
        if (size <= maxSize) return
        val leastRecentFirst = entryIds.sortedBy { File(directory, "$it$FIRST_VALUE_SUFFIX").lastModified() }
        for (key in leastRecentFirst) {
            if (size <= maxSize) break
            valueFiles(key).forEach { size -= it.length(); it.delete() }
        }
    }

    /**
     * The values of one entry being written; nothing is seen by readers before commit.
     */
    inner class Editor internal constructor(private val key: String) {

        private val written = linkedMapOf<Int, File>()

        fun set(index: Int, value: String) {
            newOutputStream(index).use { it.write(value.toByteArray(Charsets.UTF_8)) }
        }

        fun newOutputStream(index: Int): OutputStream {
            val tmp = File(directory, "$key.$index$TMP_SUFFIX")
            written[index] = tmp
            return FileOutputStream(tmp)
        }

        fun commit() = publish(key, written)
    }

    class Snapshot internal constructor(private val files: List<File>) {

        fun getString(index: Int): String? =
            files[index].takeIf { it.exists() }?.readText(Charsets.UTF_8)

        fun getInputStream(index: Int): InputStream = FileInputStream(files[index])
    }

    companion object {

        private const val FIRST_VALUE_SUFFIX = ".0"
        private const val TMP_SUFFIX = ".tmp"

        /**
         * Opens (and makes, if needed) the cache in directory. appVersion is the caller's format
         * version; entries are kept across versions.
         */
        @JvmStatic
        fun open(directory: File, appVersion: Int, valueCount: Int, maxSize: Long): DiskLruCache {
            directory.mkdirs()
            return DiskLruCache(directory, valueCount, maxSize)
        }
    }
}
