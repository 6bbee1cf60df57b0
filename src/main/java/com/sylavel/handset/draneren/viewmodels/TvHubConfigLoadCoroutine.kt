/*
 * Reads the TV hub config from model.appConfig, null if appConfig is null, and passes it to
 * model.collectCarousels.
 */
package com.sylavel.handset.draneren.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class TvHubConfigLoadCoroutine(
    private val model: WatchScreenViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mTvHubConfig = model.appConfig?.tvHubConfig
        return model.collectCarousels(mTvHubConfig)
    }
}
