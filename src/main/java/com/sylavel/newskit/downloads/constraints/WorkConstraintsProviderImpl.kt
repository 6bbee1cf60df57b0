/*
 * Supplies download constraints that require only a connected network of any type, built afresh on
 * each call.
 */
package com.sylavel.newskit.downloads.constraints

import androidx.work.Constraints
import androidx.work.NetworkType

class WorkConstraintsProviderImpl : WorkConstraintsProvider {
    override fun provideDownloadConstraints(): Constraints {
        return Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
}
