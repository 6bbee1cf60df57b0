/*
 * Reducer that sets the results list and a new random refresh id and keeps the other fields. The
 * new id makes every application produce a distinct state, even for an unchanged list.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.ui.states.IndexView
import java.util.UUID

internal class SetResultsState(private val results: List<NewsStory>) :
    (IndexView.UIState) -> IndexView.UIState {

    private fun reduceToResultsList(setState: IndexView.UIState): IndexView.UIState =
        setState.copy(
            results = results, refreshId = UUID.randomUUID()
        )

    override fun invoke(p1: IndexView.UIState): IndexView.UIState =
        reduceToResultsList(p1)
}
