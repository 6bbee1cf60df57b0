/*
 * Resets the search screen as a no-argument click callback: it empties the shared query state,
 * hides the keyboard when a controller exists, sends the view model an empty suggestion search,
 * then scrolls the list to its top.
 */
package search2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import com.sylavel.handset.viewmodel.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState as q1_2

// Clears the query, hides the keyboard, resets the search and scrolls back to the top.
internal class SearchClickAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val model: SearchViewModel,
    private val scope: CoroutineScope,
    private val queryState: q1_2<TextFieldValue>,
    private val listState: LazyListState
) : Function0<Unit> {
    override fun invoke() {
        setQuery(queryState, TextFieldValue(""))
        keyboardController?.hide()
        model.sendEvent(SearchAction.SuggestionSearch(""))

        // The scroll call suspends, so it runs in a coroutine launched on the given scope, and
        // invoke returns before the scroll finishes.
        scope.launch {
            listState.scrollToItem(0)
        }
    }
}
