/*
 * Supplier that reads the bottom sheet's current value at call time, not when it is constructed.
 */
package app.ui.composables

import androidx.compose.material.BottomSheetScaffoldState as f_2
import androidx.compose.material.BottomSheetValue as h_2

internal class ModelStateLambda(private val state: f_2) : () -> h_2 {
    override fun invoke(): h_2 = state.bottomSheetState.currentValue
}
