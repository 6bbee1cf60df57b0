/*
 * Prefetches everything a freshly fetched manifest lists so it is stored for offline use. Loads of
 * publications, issues, collections and articles are started concurrently in the given scope, and
 * images are prefetched meanwhile on the calling coroutine. The method then awaits every started
 * job, so it returns only after all loads finish.
 */
package com.sylavel.newskit.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

internal class OfflineManagerImplPrefetchManifestClosure3(
    private val offlineManager: OfflineManagerImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null manifest ends the prefetch at once, with nothing started.
        val manifest = offlineManager.manifestRepository.obtainForceFetch("") ?: return

        val publications = manifest.publications?.map {
            scope.async(block = OfflineManagerImplPrefetchManifestInvokeSuspendInlinedMapLambda3x1(it, offlineManager, scope))
        }
        val issues = manifest.issues?.map {
            scope.async(block = OfflineManagerImplPrefetchManifestInvokeSuspendInlinedMapLambda3x2(it, offlineManager, scope))
        }

        // Failures are caught and logged inside the job, so awaiting it later does not rethrow
        // repository errors.
        val collections = scope.async {
            try {
                // A null collection list or null ids leave an empty or shorter id list, which is
                // still passed to obtainList.
                val ids = manifest.collections?.mapNotNull { it.id }.orEmpty()
                offlineManager.collectionRepository.obtainList(ids, offlineManager.collectionParams)
            } catch (e: Exception) {
                Timber.e(e, "Failed to load collections: ${e.message}")
            }
        }

        val articles = scope.async {
            try {
                val ids = manifest.articles?.mapNotNull { it.id }.orEmpty()
                offlineManager.articleRepository.obtainList(ids, offlineManager.defaultArticleParams)
            } catch (e: Exception) {
                Timber.e(e, "Failed to load articles: ${e.message}")
            }
        }

        // These prefetches run one after another while the async jobs proceed; a failing URL is
        // logged and the loop moves on.
        manifest.images?.mapNotNull { it.url }?.forEach { url ->
            try {
                offlineManager.imageLoader.prefetchImage(offlineManager.context, url, null)
            } catch (e: Exception) {
                Timber.e(e, "Failed to load image for $url: ${e.message}")
            }
        }

        // Wait for each job in turn, publications and issues first
        publications?.map { it.await() }
        // All jobs already run concurrently, so this order affects only when each result or error
        // is observed.
        issues?.map { it.await() }
        collections.await()
        articles.await()
    }
}
