/*
 * Each call starts a new coroutine in scope that calls show() on the bottom sheet state. It
 * returns that coroutine's Job right away, so the caller can cancel or join it.
 */
package comments.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState as q1_2
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches the suspending call on [entry] in [scope]. */
@OptIn(ExperimentalMaterialApi::class)
internal class LaunchRepliesAction(
    private val scope: CoroutineScope,
    private val entry: q1_2,
) : Function0<Job> {
    override fun invoke(): Job = scope.launch {
        entry.show()
    }
}
