/*
 * Closes the sort sheet by clearing the shared open flag when invoked.
 */
package comments.ui

import androidx.compose.runtime.MutableState

internal class HideSortSheetAction(private val sortSheetOpen: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        sortSheetOpen.value = false
    }
}
