/*
 * Implements OfflineManager with every abstract member throwing UnsupportedOperationException, so
 * any call fails at once. The deprecated Consumer overloads are not overridden, so their interface
 * defaults forward to the lambda overloads here and also throw before the Consumer is reached.
 */
package com.news.screens.repository.offline

class StubOfflineManager: OfflineManager {

    /**
     * startPrefetch and close both throw, so code that unconditionally starts or shuts down its
     * manager cannot be given this stub.
     */
    override fun startPrefetch() {
        throw UnsupportedOperationException()
    }

    override fun close() {
        throw UnsupportedOperationException()
    }

    /**
     * No boolean is ever returned, because the throw replaces both the true and the false result.
     */
    override fun shouldRefresh(networkData: NetworkData): Boolean {
        throw UnsupportedOperationException()
    }

    override fun checkAndPrefetch(data: NetworkData) {
        throw UnsupportedOperationException()
    }

    override fun checkAndPrefetchManifest(data: NetworkData) {
        throw UnsupportedOperationException()
    }

    override fun prefetchManifest(onComplete: () -> Unit) {
        throw UnsupportedOperationException()
    }

    /**
     * A throw from a suspend function surfaces in the calling coroutine, not through any callback.
     */
    override suspend fun prefetchManifest() {
        throw UnsupportedOperationException()
    }

    /**
     * onComplete is never invoked, so callers waiting on it would wait forever if they caught the
     * exception.
     */
    override fun prefetch(publicationId: String, onComplete: () -> Unit) {
        throw UnsupportedOperationException()
    }

    override suspend fun prefetch(publicationId: String) {
        throw UnsupportedOperationException()
    }

    override fun prefetchTheater(
        theater: String,
        screens: List<String>,
        domain: String,
        onComplete: () -> Unit
    ) {
        throw UnsupportedOperationException()
    }

    override suspend fun prefetchTheater(theater: String, screens: List<String>, domain: String) {
        throw UnsupportedOperationException()
    }

    override fun prefetchAll(publicationId: String, onComplete: () -> Unit) {
        throw UnsupportedOperationException()
    }

    override suspend fun prefetchTheaters(publicationId: String) {
        throw UnsupportedOperationException()
    }

    override fun dumpCache() {
        throw UnsupportedOperationException()
    }

    /**
     * domain is ignored; nothing is dumped.
     */
    override fun dumpDomain(domain: String) {
        throw UnsupportedOperationException()
    }
}
