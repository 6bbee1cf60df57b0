/*
 * Drives a search screen's state from two searchers, one for suggestions and one for news stories.
 * The query state is bound to the suggestion source, and each searcher's hits are exposed as flows
 * that deserialize into suggestion or story items. Listeners registered in init turn searcher
 * events into state. A non-null query event runs a news search, suggestion events switch between
 * recent topics and suggestions, and news results or errors produce Results, NoResults or Error.
 * UI events update the query or clear recent searches, and onCleared cancels both searchers and
 * disposes the bindings.
 */
package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import ab.BreachInfo
import jb.ArticleInfo
import jb.SearchBinder
import jb.SearchMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import windowutils.RecentSearches
import searcher.Searcher
import ta.HitFlowFactory
import va.FlowBinder
import search2.SearchAction
import search2.SearchAction.Clear
import search2.SearchAction.Dismiss
import search2.SearchAction.SuggestionSearch
import search2.SearchState
import search2.SearchState.Error
import search2.SearchState.Idle
import search2.SearchState.NoResults
import search2.SearchState.Results
import search2.SearchState.Suggestions
import search2.SearchState.Topics
import ya.QueryState
import model.search.SearchItem as SearchHit
import app.lanlanix.LanlaNixMarker

class SearchViewModel(
    val app: Application,
    private val suggestionSearcher: Searcher,
    private val newsSearcher: Searcher
) : BaseViewModel() {
    /**
     * Shared query holder. The suggestion source is bound to it in init, so changes made here
     * reach the suggestion searcher, and the query getter reads them back.
     */
    private val queryState = QueryState()

    private val suggestionSource = ArticleInfo(suggestionSearcher, mode = SearchMode.AsYouType)
    private val newsSource = ArticleInfo(newsSearcher, mode = SearchMode.AsYouType)

    private val suggestionStore = BreachInfo(suggestionSource)
    private val newsStore = BreachInfo(newsSource)

    private val suggestionFlow = HitFlowFactory.create(
        searcher = suggestionSearcher,
        mapper = { it.deserialize(SearchHit.Suggestion.Companion.serializer()) }
    )

    private val newsFlow = HitFlowFactory.create(
        searcher = newsSearcher,
        mapper = { it.deserialize(SearchHit.Story.Companion.serializer()) }
    )

    /**
     * Each store collects the bindings of one source so that onCleared can dispose them together.
     * The listeners are registered only after the bindings are added.
     */
    init {
        suggestionStore.add(SearchBinder.bind(suggestionSource, queryState))
        suggestionStore.add(FlowBinder.bind(suggestionSource, suggestionFlow))
        newsStore.add(FlowBinder.bind(newsSource, newsFlow))

        observeSuggestionSearcher()
        observeNewsSearcher()
    }

    override fun createInitialState(): SearchState = Topics(RecentSearches.INSTANCE.items)

    override fun handleEvent(event: LanlaNixMarker) {
        when (event) {
            is Clear -> {
                queryState.update(queryState.query, true)
            }
            is SuggestionSearch -> {
                val query = queryState.query
                // An unchanged query is not written again, so repeating the same text does not
                // push a new update into the bound suggestion source.
                if (query != event.query) {
                    queryState.update(event.query)
                }
            }
            is Dismiss -> {
                RecentSearches.INSTANCE.clear()
                reduceState { Topics(RecentSearches.INSTANCE.items) }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        suggestionSearcher.cancel()
        newsSearcher.cancel()
        suggestionStore.dispose()
        newsStore.dispose()
    }

    val query: String
        get() = queryState.query

    /**
     * Null or empty queries are never recorded. The write runs on Dispatchers.Default rather than
     * the main thread.
     */
    private fun saveQuery(query: String?) {
        if (!query.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.Default) {
                RecentSearches.INSTANCE.add(query, app)
            }
        }
    }

    private fun executeSearch() {
        // Any running news search is cancelled and the state reset to Idle before the new query is
        // sent and fetched.
        newsSearcher.cancel()
        reduceState { Idle }

        newsSearcher.search(queryState.query)
        newsSearcher.fetch()

        saveQuery(queryState.query)
    }

    private fun observeNewsSearcher() {
        newsSearcher.error.addListener {
            reduceState { Error }
        }

        newsSearcher.results.addListener { results ->
            if (results?.g().isNullOrEmpty()) {
                reduceState { NoResults(queryState.query) }
            } else {
                reduceState { Results(newsFlow) }
            }
        }
    }

    private fun observeSuggestionSearcher() {
        suggestionSource.events.query.addListener { query ->
            if (query != null) {
                executeSearch()
            }
        }

        suggestionSource.events.suggestion.addListener { suggestion ->
            if (suggestion.isNullOrEmpty()) {
                reduceState { Topics(RecentSearches.INSTANCE.items) }
            } else {
                reduceState { Suggestions(suggestionFlow) }
            }
        }
    }
}
