/*
 * Callback that launches the bottom sheet collapse in the given scope and returns before the
 * collapse finishes.
 */
package app.ui.composables

import androidx.compose.material.BottomSheetScaffoldState as f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchCollectLambda(
    private val scope: CoroutineScope,
    private val state: f_2
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.bottomSheetState.collapse() }
    }
}
