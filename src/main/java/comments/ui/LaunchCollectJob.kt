package comments.ui

import i0.q1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Each invoke starts a new coroutine in scope, so repeated calls run entryPoint.l() concurrently;
 * cancelling scope cancels them all.
 */
class LaunchCollectJob(
    private val scope: CoroutineScope,
    private val entryPoint: q1_2,
) : () -> Job {
    override fun invoke() = scope.launch {
        entryPoint.l()
    }
}
