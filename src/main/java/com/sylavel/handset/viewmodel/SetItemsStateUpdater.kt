package com.sylavel.handset.viewmodel

import com.sylavel.handset.ui.states.HomeView
import java.util.UUID

internal class SetItemsStateUpdater(private val items: List<Any?>) : (HomeView.UIState) -> HomeView.UIState {

    /**
     * Ignores the incoming state and builds a fresh one, so loading and error both clear and a new
     * sightId is drawn.
     */
    override fun invoke(unused: HomeView.UIState): HomeView.UIState {
        return HomeView.UIState(
            isLoading = false,
            items = items,
            isError = false,
            sightId = UUID.randomUUID()
        )
    }
}
