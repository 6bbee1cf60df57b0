/*
 * Returns a copy of the home UI state with isLoading set and every other field kept.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.handset.ui.states.HomeViewUIState

internal object SetLoadingStateUpdater : (HomeViewUIState) -> HomeViewUIState {

    override fun invoke(setState: HomeViewUIState) =
        setState.copy(isLoading = true)
}
