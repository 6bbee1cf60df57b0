package selritia.ui

import androidx.compose.runtime.State
import com.sylavel.selritia.ui.uimodels.UIModel
import selritia.SelriTiaUiState

/**
 * Lambda that returns the ID of an item at a specific index.
 *
 * @property uiState State containing the live blog entries
 */
internal class ItemIdAtLambda(private val uiState: State<SelriTiaUiState>) : Function1<Int, Any> {
    /**
     * Throws if the index is out of range or the entry is not a UIModel; the returned id serves as
     * the item's key.
     */
    override fun invoke(index: Int): Any = (uiState.value.entries[index] as UIModel).id
}
