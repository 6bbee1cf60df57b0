package selritia.ui

import androidx.compose.foundation.lazy.LazyListState
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Action that animates to the first update, if there is one, and hides the update button.
 *
 * @property viewModel SelriTiaViewModel managing the state
 * @property scroller Lazy list state used to animate to the first update
 */
internal class PollingRefreshAction(
    private val viewModel: SelriTiaViewModel,
    private val scroller: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val firstUpdateIndex = viewModel.findBodyEntryIndex()
        // A negative index means there is no update to move to, so the animation is skipped.
        if (firstUpdateIndex >= 0) {
            scroller.animateScrollToItem(firstUpdateIndex)
        }
        // Runs after the animation completes, and also when there was nothing to scroll to, so the
        // button is always hidden.
        viewModel.setUpdateButtonState(false)
    }
}
