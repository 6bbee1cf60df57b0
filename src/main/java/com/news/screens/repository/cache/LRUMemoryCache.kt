/*
 * Keeps values in memory under a joined domain-and-key string, each paired with an expiry time in
 * milliseconds. The underlying LruCache drops least recently used entries once it is full.
 */
package com.news.screens.repository.cache

import android.util.LruCache

import com.news.screens.util.time.TimeProvider

open class LRUMemoryCache(val memoryCacheSize: Int, val time: TimeProvider) : MemoryCache {

    // Entries are stored as (expiry timestamp in millis, value)
    protected open val lruCache: LruCache<String, Pair<Long, Any>> by lazy {
        LruCache<String, Pair<Long, Any>>(memoryCacheSize * 1024 * 1024)
    }

    override fun <T> read(domain: String, key: String, acceptExpired: Boolean): T? {
        // Domain "news" and key "42" give "news-42". The write method joins them the same way, so
        // the two must stay in step.
        val memKey = domain + "-" + key
        val item = lruCache.snapshot()[memKey]
        // An entry expiring at 1000 is returned at time 1000 but not at 1001, unless acceptExpired
        // is set.
        return if (item != null && (acceptExpired || time.getCurrentTimeMillis() <= item.first)) {
            item.second as? T
        } else {
            null
        }
    }

    override fun write(domain: String, key: String, value: Any, expiredAt: Long) {
        val memKey = domain + "-" + key
        lruCache.put(memKey, Pair(expiredAt, value))
    }

    override fun dump() {
        lruCache.evictAll()
    }
}
