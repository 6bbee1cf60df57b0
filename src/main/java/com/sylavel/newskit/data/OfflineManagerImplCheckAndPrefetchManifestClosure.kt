/*
 * A stateless callback whose only effect when invoked is one debug log entry marking
 * checkAndPrefetchManifest completion.
 */
package com.sylavel.newskit.data

import timber.log.Timber

internal object OfflineManagerImplCheckAndPrefetchManifestClosure : () -> Unit {

    override fun invoke() = logCompleted()

    private fun logCompleted() {
        Timber.d("checkAndPrefetchManifest completed")
    }
}
