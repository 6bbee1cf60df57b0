/*
 * Contract for building domain-scoped cache keys, hashing raw keys and reading back the domain
 * prefix.
 */
package com.news.screens.repository.persistence.domain

interface DomainKeyProvider {
    fun makeCacheKey(
        domain: String,
        type: String,
        key: String
    ): String
    fun getHashedKey(key: String): String
    fun getDomainFromKey(key: String): String
}
