package search2

import app.lanlanix.UiMarker
import ta.HitFlow

/**
 * What the news search screen shows: recent searches (topics), suggestions as the text is typed,
 * a news search running, its results, no results for the query, or an error.
 */
sealed class SearchState : UiMarker {
    data class Topics(val recentSearches: List<*>) : SearchState()

    data class Suggestions(val suggestions: HitFlow<*>) : SearchState()

    object Idle : SearchState()

    data class Results(val news: HitFlow<*>) : SearchState()

    data class NoResults(val query: String) : SearchState()

    object Error : SearchState()
}
