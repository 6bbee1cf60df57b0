/*
 * Opens the sort sheet by setting the shared open flag when invoked.
 */
package comments.ui

import androidx.compose.runtime.MutableState

 internal class ShowSortSheetAction(private val sortSheetOpen: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        sortSheetOpen.value = true
    }
}
