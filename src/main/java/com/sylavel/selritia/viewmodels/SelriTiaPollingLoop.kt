package com.sylavel.selritia.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Polls the data source every 30 seconds for live blog updates.
 */
internal class SelriTiaPollingLoop(
    private val selriTia_Id: String?,
    private val viewModel: SelriTiaViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The first check waits 30 seconds, and each check finishes before the next 30 second wait, so
     * the period is longer than 30 seconds.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // start a 30sec delayed loop to poll for selritia update
        delay(30_000)
        // Ends only when the calling coroutine is cancelled; delay is the cancellation point.
        while (true) {
            // With a null id the loop keeps waiting but never queries.
            selriTia_Id?.let {
                viewModel.selriTiaRepository.checkSelriTiaUpdate(it).collect(UpdateFlagCollector(viewModel))
            }
            delay(30_000)
        }
    }
}
