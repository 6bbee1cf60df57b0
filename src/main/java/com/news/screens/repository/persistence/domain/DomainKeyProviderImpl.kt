/*
 * Builds cache keys shaped as domain, separator, type, a dash and the hex hash of the raw key, and
 * splits the domain back off such keys.
 */
package com.news.screens.repository.persistence.domain

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

open class DomainKeyProviderImpl : DomainKeyProvider {
    open val DOMAIN_SEPARATOR = "-_-_-_"
    open val SHA_ALGORITHM = "SHA-256"

    override fun makeCacheKey(domain: String, type: String, key: String): String {
        // A hex digest holds only 0-9 and a-f, so the replacements of "=", "+" and "/" only take
        // effect when hashing fails and the raw key comes back; spaces become underscores and the
        // whole key is lowercased, so domain "My App" starts "my_app-_-_-_".
        return getHashedKey(key).trim()
            .replace("=", "_")
            .replace("+", "_")
            .replace("/", "_")
            .let {
                "${domain.trim()}$DOMAIN_SEPARATOR${type.trim()}-$it".replace(" ", "_")
            }
            .lowercase()
    }

    override fun getHashedKey(key: String): String {
        return try {
            val digest = MessageDigest.getInstance(SHA_ALGORITHM)
            digest.update(key.toByteArray(Charset.defaultCharset()))
            val sb = StringBuilder()
            for (b in digest.digest()) {
                // Masking with 0xff turns a signed byte into 0..255; a byte of 10 gives "a", which
                // is padded to "0a", so each byte yields two characters.
                val hex = Integer.toHexString(0xff and b.toInt())
                if (hex.length == 1) {
                    sb.append('0')
                }
                sb.append(hex)
            }
            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            // forget about this
            key
        }
    }

    override fun getDomainFromKey(key: String): String {
        // The separator is used as a regex; a key without it comes back whole, and an empty key
        // gives an empty string.
        return key.split(DOMAIN_SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() }.firstOrNull() ?: ""
    }
}
