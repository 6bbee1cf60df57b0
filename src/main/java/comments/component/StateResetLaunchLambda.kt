/*
 * Turns a tooltip-show request into a no-argument callback. Each invocation launches a coroutine
 * in scope that shows the given TooltipState.
 */
package comments.component

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState as s2_2

@OptIn(ExperimentalMaterial3Api::class)
internal class StateResetLaunchLambda(
    private val scope: CoroutineScope,
    private val state: s2_2,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // show is a suspend function, hence the launch. invoke returns at once without waiting for
        // the tooltip to appear.
        scope.launch {
            state.show()
        }
    }
}
