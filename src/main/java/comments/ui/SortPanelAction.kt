/*
 * Stores the chosen index in shared state and records a page view on the model only when that
 * index is 0.
 */
package comments.ui

import androidx.compose.runtime.MutableState
import com.sylavel.comments.CommentsPageViewModel

internal class SortPanelAction(private val index: Int, private val model: CommentsPageViewModel, private val state: MutableState<Int>) : Function0<Unit> {
    override fun invoke() {
        state.value = index
            // Any other index just updates the state.
            if (state.value == 0)
                model.trackPageView()
    }
}
