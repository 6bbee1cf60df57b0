package com.sylavel.handset.viewmodel

import com.sylavel.handset.ui.states.HomeView

internal object ClearLoadingStateUpdater : (HomeView.UIState) -> HomeView.UIState {

    /**
     * Marks the state as failed as well as no longer loading.
     */
    override fun invoke(setState: HomeView.UIState) =
        setState.copy(
            isLoading = false,
            isError = true
        )
}
