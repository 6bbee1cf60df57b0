package com.sylavel.torvitec.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import torvitec.utils.toBriefList

/**
 * Writes straight into the view model's internal state flow, so each instance serves only the view
 * model it was built with.
 */
internal class SavedItemsCollector(private val model: SavedViewModel) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        // An empty emission is reported as an error rather than as an empty saved list.
        model._uiState.update {
            it.copy(
                isLoading = false,
                uiModes = value.toBriefList(),
                isError = value.isEmpty()
            )
        }
    }
}
