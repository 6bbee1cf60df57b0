/*
 * Reducer that turns loading off and shows the placeholder, and copies every other field of the
 * given UI state unchanged.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.handset.ui.states.IndexView

object ClearLoadingState : (IndexView.UIState) -> IndexView.UIState {

    private fun reduceToLoadingOff(setState: IndexView.UIState): IndexView.UIState =
        setState.copy(showPlaceholder = true, isLoading = false)

    override fun invoke(setState: IndexView.UIState): IndexView.UIState =
        reduceToLoadingOff(setState)
}
