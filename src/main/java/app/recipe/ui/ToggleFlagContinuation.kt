/*
 * Opens the bottom sheet from a coroutine: flips a shared Compose flag, then shows the sheet state
 * held in an atomic reference.
 */
package app.recipe.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// Flips the flag, then shows the sheet
@OptIn(ExperimentalMaterial3Api::class)
internal class ToggleFlagContinuation(
    private val sheetStateRef: AtomicReference<SheetState?>,
    private val flagState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is inverted, not set, and RecipeScreenBody composes the sheet only while it is
        // true.
        flagState.value = !flagState.value
        // The reference must hold a sheet state first, or the !! throws.
        sheetStateRef.get()!!.show()
    }
}
