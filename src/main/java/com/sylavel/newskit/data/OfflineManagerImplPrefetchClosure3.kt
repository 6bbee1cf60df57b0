/*
 * Prefetches one publication for offline use by calling back into the shared OfflineManagerImpl.
 * It force-fetches the app and reports it, then fetches the collections for the menu screens that
 * shouldPrefetchMenuItem accepts. It then starts one child job per collection in the given scope
 * to load and report its articles.
 */
package com.sylavel.newskit.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

internal class OfflineManagerImplPrefetchClosure3(
    private val offlineManager: OfflineManagerImpl,
    private val publicationId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null app ends the prefetch quietly, but an exception thrown here is not caught and
        // reaches the caller.
        val app = offlineManager.appRepository.obtainForceFetch(publicationId) ?: return

        offlineManager.applicationLoaded(app)

        val menuIds = app.screenIds
            .filter { id -> offlineManager.shouldPrefetchMenuItem(id) }

        val collections = try {
            offlineManager.collectionRepository.obtainList(menuIds, offlineManager.collectionParams)
        } catch (e: Exception) {
            Timber.e(e, "Failed to load collections: ${e.message}")
            // If loading fails, nothing more is loaded and invoke still returns normally.
            emptyList()
        }

        // Load every collection's articles in parallel, then wait for all of them
        collections
            .map { collection ->
                scope.async {
                    offlineManager.collectionLoaded(collection)

                    // A collection without a container yields an empty id list.
                    val ids = collection.container?.screenIds ?: emptyList()
                    try {
                        val articles = offlineManager.articleRepository.obtainList(
                            ids,
                            offlineManager.requestParamsBuilder.buildParams(collection.id)
                        )

                        articles.forEach { article -> offlineManager.articleLoaded(article) }
                    } catch (e: Exception) {
                        Timber.e(e, "Failed to load articles: ${e.message}")
                    }
                }
            }
            .map { deferredArticles -> deferredArticles.await() }
    }
}
