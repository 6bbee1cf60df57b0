/*
 * Callback object that closes the sort menu by writing false into the shared expanded state.
 */
package comments.ui

import kotlin.jvm.functions.Function0
import androidx.compose.runtime.MutableState

internal class CollapseSortMenuAction(
    private val menuExpanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        SortMenuBar.setMenuExpanded(menuExpanded, false)
    }
}
