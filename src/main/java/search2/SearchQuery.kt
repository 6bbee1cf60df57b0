package search2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Sets the text of the search field; the clear button empties it with this.
 */
internal fun setQuery(queryState: MutableState<TextFieldValue>, value: TextFieldValue) {
    queryState.value = value
}
