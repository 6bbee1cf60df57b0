package selritia.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import app.android.util.UiUtils
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Action that scrolls to the latest index with a delay.
 *
 * @property context Context used to find the hosting activity
 * @property scroller Lazy list state for scrolling operations
 * @property viewModel SelriTiaViewModel managing the state
 */
internal class DelayedRefreshAction(
    private val context: Context,
    private val scroller: LazyListState,
    private val viewModel: SelriTiaViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val activity = UiUtils.findActivity(context)
        // No automatic scroll inside the deep-linked article activity
        if (activity.localClassName == "com.sylavel.handset.DeepLinkedArticleActivity") return
        // The scroll happens one second later and is abandoned if the calling coroutine is
        // cancelled during the wait.
        delay(1_000)
        // Uses the index current after the delay, not the one when the action started.
        scroller.scrollToItem(viewModel.pinnedPosition)
    }
}
