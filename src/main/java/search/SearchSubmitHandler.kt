/*
 * Wraps a submitted query in a QueryChanged event and sends it to the view model.
 */
package search

import com.sylavel.torvitec.viewmodel.SearchResultViewModel
import app.recipes.search.SearchEvent

internal class SearchSubmitHandler(
    private val model: SearchResultViewModel
) : (String) -> Unit {
    override fun invoke(query: String) {
        model.onEvent(SearchEvent.QueryChanged(query))
    }
}
