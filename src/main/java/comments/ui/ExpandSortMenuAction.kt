/*
 * Callback object that opens the sort menu by writing true into the shared expanded state.
 */
package comments.ui

import kotlin.jvm.functions.Function0
import androidx.compose.runtime.MutableState

internal class ExpandSortMenuAction(
    private val menuExpanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        SortMenuBar.setMenuExpanded(menuExpanded, true)
    }
}
