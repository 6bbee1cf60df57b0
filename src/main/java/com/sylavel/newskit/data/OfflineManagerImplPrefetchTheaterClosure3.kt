/*
 * Loads the collections for the given screens, then fetches each collection's articles in
 * parallel. Each collection and article is reported through offlineManager callbacks, and the call
 * returns one Unit per collection once all jobs finish.
 */
package com.sylavel.newskit.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

internal class OfflineManagerImplPrefetchTheaterClosure3(
    private val offlineManager: OfflineManagerImpl,
    private val screens: List<String>,
    private val theater: String,
    private val domain: String?
) : suspend (CoroutineScope) -> List<Unit> {

    override suspend fun invoke(scope: CoroutineScope): List<Unit> {
        // This call is not wrapped in try, so its exceptions propagate out of invoke.
        val collectionsResult =
            offlineManager.collectionRepository.obtainList(screens, offlineManager.requestParamsBuilder.buildParams(theater), domain)
        return collectionsResult.map { collection ->
            scope.async {
                // Reported before the article fetch, so the collection counts as loaded even if
                // its articles fail.
                offlineManager.collectionLoaded(collection)
                try {
                    // Article ids come from the container's screenIds (empty when the container is
                    // null), with params built from the collection id.
                    val newsArticles = offlineManager.articleRepository.obtainList(
                                collection.container?.screenIds.orEmpty(),
                                offlineManager.requestParamsBuilder.buildParams(collection.id), domain
                            )
                    newsArticles.forEach { article ->
                        offlineManager.articleLoaded(article)
                    }
                } catch (e: Exception) {
                    // Logged per collection, so one failure does not fail the awaited list.
                    Timber.e(e, "Failed to load articles ${e.message}")
                }
            }
        }.map { it.await() }
    }
}
