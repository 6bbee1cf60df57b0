/*
 * Toggles the bottom sheet: the collapsed check is read synchronously, then expand or collapse is
 * launched in the scope without waiting, and any state other than collapsed leads to collapse.
 */
package app.ui.composables

import androidx.compose.material.BottomSheetScaffoldState as f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SectionRefreshLambda(
    private val state: f_2,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // Opens the sheet while it is collapsed, otherwise collapses it
        if (state.bottomSheetState.isCollapsed) {
            scope.launch { state.bottomSheetState.expand() }
        } else {
            scope.launch { state.bottomSheetState.collapse() }
        }
    }
}
