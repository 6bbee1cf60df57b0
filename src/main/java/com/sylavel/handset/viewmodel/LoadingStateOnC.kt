/*
 * Reducer that turns loading on and hides the placeholder, copying all other fields;
 * ResultsCollector applies it when a result fails.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.handset.ui.states.IndexView

object LoadingStateOnC : (IndexView.UIState) -> IndexView.UIState {

    private fun reduceToLoadingOnC(setState: IndexView.UIState): IndexView.UIState =
        setState.copy(showPlaceholder = false, isLoading = true)

    override fun invoke(setState: IndexView.UIState): IndexView.UIState =
        reduceToLoadingOnC(setState)
}
