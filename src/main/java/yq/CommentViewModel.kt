package yq

import androidx.lifecycle.ViewModel
import ir.CommentViewAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The video comments sheet's input (missing from the tree; written from its caller,
 * CommentBottomSheetDialogFragment): the comment being written, whether the input is busy, and whether the
 * input overlay shows over the sheet.
 */
class CommentViewModel : ViewModel() {

    data class UiState(val text: String = "", val busy: Boolean = false) {
        fun isBusy(): Boolean = busy
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _overlayVisible = MutableStateFlow(true)
    val overlayVisible: StateFlow<Boolean> = _overlayVisible.asStateFlow()

    fun onAction(action: CommentViewAction) {
        when (action) {
            is CommentViewAction.TextChanged -> _uiState.update { it.copy(text = action.text) }
        }
    }
}
