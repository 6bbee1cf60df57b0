/*
 * Force-fetches the edition for one manifest entry, after checking that isValidManifestItem
 * accepts it. Rejected entries are skipped without logging. Load errors are logged and kept inside
 * invoke.
 */
package com.sylavel.newskit.data

import com.sylavel.newskit.data.api.model.ManifestItem
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class OfflineManagerImplPrefetchManifestInvokeSuspendInlinedMapLambda3x2(
    private val item: ManifestItem,
    private val offlineManager: OfflineManagerImpl,
    withContextScope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!offlineManager.isValidManifestItem(item)) {
            return
        }

        try {
            // The returned value is discarded.
            offlineManager.editionRepository.obtainForceFetch(item.id!!)
        } catch (e: Exception) {
            Timber.e(e, "Failed to load edition: ${e.message}")
        }
    }
}
