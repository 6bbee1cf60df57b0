/*
 * Applies a result from loading a live blog to the view model's UI state. On success it builds key
 * highlight models from the loaded model and writes them, along with the model's theme and the
 * view model's current highlightExpanded value, into uiState. It then turns the update button on
 * if shouldNotify is set. On failure it only logs the exception.
 */
package com.sylavel.selritia.viewmodels

import app.privatra.SelriTiaDataModel
import app.privatra.SelriTiaTheme
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import selritia.SelriTiaUiState
import timber.log.Timber

/**
 * Applies a loaded live blog to the UI state; failures are logged.
 */
internal class UpdateCollector(
    private val viewModel: SelriTiaViewModel,
    private val shouldNotify: Boolean
) : FlowCollector<Result<SelriTiaDataModel?>> {
    override suspend fun emit(value: Result<SelriTiaDataModel?>) {
        when {
            value.isSuccess -> {
                val model = value.getOrNull()
                val entries = viewModel.buildKeyHighlightModels(model)
                viewModel.uiState.update {
                    SelriTiaUiState.`copy$default`(
                        it, false,
                        model?.metaData?.theme ?: SelriTiaTheme.DefaultTheme.INSTANCE,
                        null, null,
                        viewModel.highlightExpanded, 0, false,
                        entries, 108, null
                    )
                }
                if (shouldNotify) {
                    viewModel.setUpdateButtonState(true)
                }
            }
            value.isFailure -> {
                Timber.d(value.exceptionOrNull())
            }
        }
    }
}
