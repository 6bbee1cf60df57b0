package app.ui.composables

import i0.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SectionRefreshLambda(
    private val state: f_2,
    private val scope: CoroutineScope
) : () -> Unit {
    /**
     * The check happens when invoked, so the branch may no longer match the state by the time the
     * launch runs.
     */
    override fun invoke() {
        // Switches the state: b() while e() holds, otherwise a()
        if (state.a().e()) {
            scope.launch { state.a().b() }
        } else {
            scope.launch { state.a().a() }
        }
    }
}
