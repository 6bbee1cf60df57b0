/*
 * A stateless callback that, when invoked, writes one debug log entry marking checkAndPrefetch
 * completion.
 */
package com.sylavel.newskit.data

import timber.log.Timber

internal object OfflineManagerImplCheckAndPrefetchClosure : () -> Unit {

    override fun invoke() = logCompleted()

    private fun logCompleted() {
        Timber.d("checkAndPrefetch completed")
    }
}
