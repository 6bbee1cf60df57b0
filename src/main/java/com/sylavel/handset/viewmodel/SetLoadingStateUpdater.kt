package com.sylavel.handset.viewmodel

import com.sylavel.handset.ui.states.HomeView

internal object SetLoadingStateUpdater : (HomeView.UIState) -> HomeView.UIState {

    /**
     * Only sets the loading flag; items and error keep their values.
     */
    override fun invoke(setState: HomeView.UIState) =
        setState.copy(isLoading = true)
}
