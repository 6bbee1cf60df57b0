/*
 * Closes the bottom sheet from a coroutine: animates the referenced sheet state away, then clears
 * the shared Compose flag.
 */
package app.recipe.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// Hides the sheet, then clears the flag
@OptIn(ExperimentalMaterial3Api::class)
internal class ToggleLoadingContinuation(
    private val sheetStateRef: AtomicReference<SheetState?>,
    private val flagState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // hide() suspends until the sheet is hidden, so the flag drops only afterwards, and
        // RecipeScreenBody then stops composing the sheet.
        sheetStateRef.get()!!.hide()
        flagState.value = false
    }
}
