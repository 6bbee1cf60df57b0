/*
 * Collector that ignores each emitted bottom sheet value and resets the view model's order dialog
 * on every emission.
 */
package app.ui.composables

import com.sylavel.handset.viewmodel.EditMyNewsViewModel
import androidx.compose.material.BottomSheetValue as h_2
import kotlinx.coroutines.flow.FlowCollector

internal class ModelStateCollector(
    private val viewModel: EditMyNewsViewModel
) : FlowCollector<h_2> {
    override suspend fun emit(value: h_2) {
        viewModel.resetOrderDialog()
    }
}
