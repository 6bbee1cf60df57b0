package com.sylavel.handset.viewmodel

import com.sylavel.handset.ui.states.HomeView
import com.sylavel.handset.ui.states.HomeViewUIState
import java.util.UUID

internal class SetItemsStateUpdater(private val items: List<HomeView.UiBlock>) : (HomeViewUIState) -> HomeViewUIState {

    /**
     * Ignores the incoming state and builds a fresh one, so loading and error both clear and a new
     * refreshId is drawn.
     */
    override fun invoke(unused: HomeViewUIState): HomeViewUIState {
        return HomeViewUIState(
            isLoading = false,
            uiBlocks = items,
            hasError = false,
            refreshId = UUID.randomUUID()
        )
    }
}
