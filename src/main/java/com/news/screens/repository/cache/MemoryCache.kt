/*
 * Contract for a memory store keyed by domain and key, whose entries carry an expiry time.
 */
package com.news.screens.repository.cache

interface MemoryCache {

    fun dump()
    fun <T> read(domain: String, key: String, acceptExpired: Boolean): T?
    fun write(domain: String, key: String, value: Any, expiredAt: Long)
}
