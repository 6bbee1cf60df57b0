/*
 * Copies a successful update-check flag into the UI state. A success that carries null leaves the
 * state unchanged, and a failure changes nothing.
 */
package com.sylavel.selritia.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import selritia.SelriTiaUiState

internal class UpdateFlagCollector(private val viewModel: SelriTiaViewModel) : FlowCollector<Result<Boolean?>> {
    override suspend fun emit(value: Result<Boolean?>) {
        when {
            value.isSuccess -> value.getOrNull()?.let { hasUpdates ->
                viewModel.uiState.update { SelriTiaUiState.`copy$default`(it, false, null, null, null, false, 0, hasUpdates, null, 191, null) }
            }
            value.isFailure -> {
                // Failures are ignored
            }
        }
    }
}
