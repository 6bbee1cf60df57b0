package comments.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches the sheet state's suspending call in [scope].
 */
internal class LaunchCollectEffect(
    private val scope: CoroutineScope,
    private val sheetState: i0.q1_2,
) : () -> Job {
    /**
     * The job belongs to scope, so cancelling that scope also cancels the sheet call.
     */
    override fun invoke(): Job = scope.launch {
        sheetState.i()
    }
}
