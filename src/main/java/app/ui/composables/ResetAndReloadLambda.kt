package app.ui.composables

import com.sylavel.handset.viewmodel.EditMyNewsViewModel
import androidx.compose.material.BottomSheetScaffoldState as f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ResetAndReloadLambda(
    private val viewModel: EditMyNewsViewModel,
    private val scope: CoroutineScope,
    private val state: f_2
) : () -> Unit {
    /**
     * The order sheet's save: the pending order is applied synchronously, then the sheet collapse
     * is launched and may finish later.
     */
    override fun invoke() {
        viewModel.applyOrderChanges()
        scope.launch { state.bottomSheetState.collapse() }
    }
}
