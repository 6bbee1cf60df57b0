/*
 * Starts a coroutine in the given scope that hides the ModalBottomSheetState imported as
 * PageLoader, and returns that coroutine's Job.
 */
package comments.ui

import androidx.compose.material.ModalBottomSheetState as PageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
internal class LoadNextPageLauncher(
    private val scope: CoroutineScope,
    private val pageLoader: PageLoader
) : () -> Job {
    override fun invoke(): Job {
        // hide() suspends, so it must run in a coroutine, and invoke returns before the sheet
        // finishes hiding.
        return scope.launch {
            pageLoader.hide()
        }
    }
}
