/*
 * Reducer that ignores the incoming state and builds a new one showing the given results, with
 * loading and placeholder off and a new random refresh id. Fields it does not name take their
 * constructor defaults.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.ui.states.IndexView
import java.util.UUID

internal class ShowResultsState(private val results: List<NewsStory>) :
    (IndexView.UIState) -> IndexView.UIState {
    private fun reduceToResults(setState: IndexView.UIState): IndexView.UIState =
        IndexView.UIState(
            showPlaceholder = false,
            results = results,
            isLoading = false,
            refreshId = UUID.randomUUID()
        )

    override fun invoke(p1: IndexView.UIState): IndexView.UIState = reduceToResults(p1)
}
