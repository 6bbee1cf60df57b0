package com.sylavel.handset.viewmodel

import com.sylavel.handset.ui.states.HomeView.UIState
import java.util.concurrent.atomic.AtomicReference

class ResetStateLambda(
    private val snackBarErrorRef: AtomicReference<String?>,
    private val errorIdRef: AtomicReference<String?>
) : (UIState) -> UIState {
    /**
     * The incoming state is ignored; every field is rebuilt, so errors are always emptied.
     */
    private fun resetState(state: UIState): UIState {
        return UIState(
            isLoading = false,
            error = emptyList(),
            isRefreshed = true,
            snackBarError = snackBarErrorRef.get(),
            errorId = errorIdRef.get()
        )
    }

    override fun invoke(p1: UIState): UIState {
        return resetState(p1)
    }
}
