/*
 * A function object that turns any home UI state into an error state. The state it returns has
 * loading off, no blocks and hasError set, and takes both messages from the shared atomic
 * references.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.handset.ui.states.HomeViewUIState as UIState
import java.util.concurrent.atomic.AtomicReference

class ResetStateLambda(
    private val snackBarErrorRef: AtomicReference<String?>,
    private val errorIdRef: AtomicReference<String?>
) : (UIState) -> UIState {
    private fun resetState(state: UIState): UIState {
        // The incoming state is ignored. The references are read on each invocation, so the
        // messages are the ones current at that moment.
        return UIState(
            isLoading = false,
            uiBlocks = emptyList(),
            hasError = true,
            primaryErrorMessage = snackBarErrorRef.get(),
            secondaryErrorMessage = errorIdRef.get()
        )
    }

    override fun invoke(p1: UIState): UIState {
        return resetState(p1)
    }
}
