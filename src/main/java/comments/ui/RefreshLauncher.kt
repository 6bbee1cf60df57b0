/*
 * Starts a coroutine in the given scope that shows the ModalBottomSheetState imported as
 * PageLoader, returning its Job.
 */
package comments.ui

import androidx.compose.material.ModalBottomSheetState as PageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
internal class RefreshLauncher(
    private val scope: CoroutineScope,
    private val pageLoader: PageLoader
) : () -> Job {
    override fun invoke(): Job {
        // show() suspends, so it runs in a launched coroutine.
        return scope.launch {
            pageLoader.show()
        }
    }
}
