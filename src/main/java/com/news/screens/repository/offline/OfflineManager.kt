/*
 * Declares the offline prefetching operations for manifests, publications and theaters, along with
 * shouldRefresh and cache dumping. Several operations come in up to three forms: a deprecated
 * Consumer variant, a callback variant and a suspend variant. The deprecated forms have default
 * bodies that forward to the callback variant and hand the Consumer a fixed value. NetworkData is
 * the input to shouldRefresh and to both checkAndPrefetch methods.
 */
package com.news.screens.repository.offline

import io.reactivex.functions.Consumer

interface OfflineManager {

    fun startPrefetch()

    fun close()

    fun shouldRefresh(networkData: NetworkData): Boolean

    fun checkAndPrefetch(data: NetworkData)

    fun checkAndPrefetchManifest(data: NetworkData)

    @Deprecated(
        message = "Since v0.19.22. `onComplete` always returns 'false'.",
        replaceWith = ReplaceWith("prefetchManifest{ onComplete }")
    )
    /**
     * The default body forwards to the lambda overload. When that overload invokes its callback, a
     * non-null Consumer receives false, so the boolean carries no result.
     */
    fun prefetchManifest(onComplete: Consumer<Boolean>?) =
        prefetchManifest { onComplete?.accept(false) }

    fun prefetchManifest(onComplete: () -> Unit)

    suspend fun prefetchManifest()

    @Deprecated(
        message = "Since v0.19.22. `onComplete` always returns '-1'.",
        replaceWith = ReplaceWith("prefetch(publicationId) { onComplete }")
    )
    /**
     * Follows the same forwarding pattern, so the Consumer only ever receives -1 and never a
     * count. A null Consumer turns the callback into a no-op.
     */
    fun prefetch(publicationId: String, onComplete: Consumer<Int>?) =
        prefetch(publicationId) { onComplete?.accept(-1) }


    fun prefetch(publicationId: String, onComplete: () -> Unit)

    suspend fun prefetch(publicationId: String)

    @Deprecated(
        message = "Since v0.19.22. `onComplete` always returns '-1'.",
        replaceWith = ReplaceWith(
            "prefetchTheater(theater, screens, domain) { onComplete }"
        )
    )
    /**
     * Passes theater, screens and domain unchanged to the callback overload, then reports -1 on
     * completion.
     */
    fun prefetchTheater(
        theater: String,
        screens: List<String>,
        domain: String,
        onComplete: Consumer<Int>?
    ) =
        prefetchTheater(theater, screens, domain) { onComplete?.accept(-1) }

    fun prefetchTheater(
        theater: String,
        screens: List<String>,
        domain: String,
        onComplete: () -> Unit
    )

    suspend fun prefetchTheater(
        theater: String,           // Name of theater
        screens: List<String>,     // List of screens
        domain: String             // Domain name
    )

    @Deprecated(
        message = "Since v0.19.22. `onComplete` always returns '-1'.",
        replaceWith = ReplaceWith("prefetchAll(publicationId) { onComplete }")
    )
    /**
     * Implementers supply only the lambda overload below. No suspend prefetchAll is declared; the
     * suspend member declared next is prefetchTheaters.
     */
    fun prefetchAll(publicationId: String, onComplete: Consumer<Int>?) =
        prefetchAll(publicationId) { onComplete?.accept(-1) }

    fun prefetchAll(publicationId: String, onComplete: () -> Unit)

    suspend fun prefetchTheaters(publicationId: String)

    fun dumpCache()

    fun dumpDomain(domain: String)
}
