/*
 * Reducer that ignores the incoming state and builds a loading state with an empty results list
 * and the two team tri-codes.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.handset.ui.states.IndexView
import kotlin.jvm.internal.Ref

internal class SetTeamNamesState(
    private val teamOne: Ref.ObjectRef<String?>,
    private val teamTwo: Ref.ObjectRef<String?>
) :
    (IndexView.UIState) -> IndexView.UIState {
    /**
     * The refs are read when the reducer is invoked, not when it is built, so later writes to them
     * are picked up.
     */
    private fun reduceToTeamNames(setState: IndexView.UIState): IndexView.UIState =
        IndexView.UIState(
            showPlaceholder = false,
            isLoading = true,
            results = listOf(),
            teamOneTriCode = teamOne.element,
            teamTwoTriCode = teamTwo.element
        )

    override fun invoke(p1: IndexView.UIState): IndexView.UIState =
        reduceToTeamNames(p1)
}
