/*
 * Returns a copy of the home UI state with loading off and the error flag set.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.handset.ui.states.HomeViewUIState

internal object ClearLoadingStateUpdater : (HomeViewUIState) -> HomeViewUIState {

    override fun invoke(setState: HomeViewUIState) =
        setState.copy(
            isLoading = false,
            hasError = true
        )
}
