package app.navigation.animation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

/** Disposable effect result that completes the transitions of all visible entries. */
internal class BackStackDisposable(
    private val backStackState: State<List<NavBackStackEntry>>,
    private val navigator: ComposeNavigator,
): DisposableEffectResult {
    /**
     * On disposal, every entry in the list is reported complete so none is left mid-transition. An
     * empty list does nothing.
     */
    override fun dispose() {
        // Mark the transition of every visible entry as complete
        backStackState.value.forEach {
            navigator.onTransitionComplete(it)
        }
    }
}
