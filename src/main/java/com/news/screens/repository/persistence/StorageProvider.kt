/*
 * Declares the key-value store behind PersistenceManager. PersistenceManager builds each key from
 * the domain, the endpoint type name and the id, and catches the IOExceptions these methods
 * declare. Each entry can carry an absolute expiry time in milliseconds and an optional eTag.
 */
package com.news.screens.repository.persistence

import java.io.IOException
import java.io.Serializable

interface StorageProvider {

    @Throws(IOException::class)
    fun write(key: String, value: String, expiresAt: Long?, etag: String?)

    @Throws(IOException::class)
    fun write(key: String, value: Serializable, expiresAt: Long?, etag: String?)

    /**
     * PersistenceManager passes acceptExpired as true for its domain list, so the set is still
     * returned after it has expired.
     */
    @Throws(IOException::class)
    fun <T: Serializable> readSerializable(key: String, acceptExpired: Boolean): T?

    @Throws(IOException::class)
    fun read(key: String, acceptExpired: Boolean): String?

    @Throws(IOException::class)
    fun isExpired(key: String): Boolean

    fun remove(key: String)

    @Throws(IOException::class)
    fun removeAllExpiredContent()

    fun removeAllPersistedContent()

    fun removeDomainContent(domain: String)

    @Throws(IOException::class)
    fun getEtag(key: String): String?

    fun getEntryCount(): Int

    @Throws(IOException::class)
    fun exists(key: String): Boolean
}
