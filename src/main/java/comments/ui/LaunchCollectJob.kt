package comments.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the sheet. Each invoke starts a new coroutine in scope, so repeated calls run show() concurrently;
 * cancelling scope cancels them all.
 */
@OptIn(ExperimentalMaterialApi::class)
class LaunchCollectJob(
    private val scope: CoroutineScope,
    private val entryPoint: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { entryPoint.show() }
    }
}
