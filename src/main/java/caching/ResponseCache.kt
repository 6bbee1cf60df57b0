package caching

/**
 * An in-memory cache of API responses by key (written from its callers, recipecache's stores).
 * Each store holds its own instance; a value is returned only while it is younger than maxAge.
 */
class ResponseCache {

    private val entries = HashMap<String, Pair<Long, Any>>()

    @Synchronized
    fun put(key: String, value: Any) {
        entries[key] = System.currentTimeMillis() to value
    }

    /** The value stored under key, or null when there is none or it is older than maxAge ms. */
    @Synchronized
    operator fun get(key: String, maxAge: Long): Any? {
        val (storedAt, value) = entries[key] ?: return null
        return if (System.currentTimeMillis() - storedAt <= maxAge) value else null
    }
}
