package comments.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.launch

/**
 * Hides the sheet: launches the sheet state's suspending hide in [scope].
 */
@OptIn(ExperimentalMaterialApi::class)
internal class LaunchCollectEffect(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    /**
     * The job belongs to scope, so cancelling that scope also cancels the sheet call.
     */
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
