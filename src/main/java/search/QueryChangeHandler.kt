/*
 * Forwards each edited query string straight to the view model's setQuery, sending no search
 * event.
 */
package search

import com.sylavel.torvitec.viewmodel.SearchResultViewModel

internal class QueryChangeHandler(
    private val model: SearchResultViewModel
) : (String) -> Unit {
    override fun invoke(query: String) {
        model.setQuery(query)
    }
}
