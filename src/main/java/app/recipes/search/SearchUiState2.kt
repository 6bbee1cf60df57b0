package app.recipes.search

/**
 * The recipe search result screen's state (written from its writers, SearchResultViewModel and
 * SearchResultsCollector, and its readers, SearchResultItemScreen and its list items): the result
 * count, the result cards, and whether a page is loading or the first page came back empty.
 */
data class SearchUiState2(
    val total: Int? = null,
    val uiModes: List<Any> = emptyList(),
    val isLoading: Boolean = false,
    val isError: Boolean = false
)
