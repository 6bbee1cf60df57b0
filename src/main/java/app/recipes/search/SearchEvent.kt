package app.recipes.search

/**
 * What the recipe search result view model is told to do: run a query, or re-sort the results.
 * Written from its reader (SearchResultViewModel.onEvent) and its senders (the result screen, its
 * submit and sort handlers, RecipeSearchResultActivity).
 */
sealed class SearchEvent {
    /** A new query: paging restarts at offset 0. A null query searches for "". */
    data class QueryChanged(val query: String?) : SearchEvent()

    /** A sort picked from the drop-down: [param] is the sort the service gets, [label] its text, [index] its place. */
    data class SortChanged(val param: String, val label: String?, val index: Int?) : SearchEvent()
}
