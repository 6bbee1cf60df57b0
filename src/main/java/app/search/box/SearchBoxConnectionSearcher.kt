/*
 * Links a search box view model to a searcher by search mode: typing runs a debounced search,
 * submitting runs an immediate one, and other modes link nothing.
 */
package app.search.box

import com.algolia.instantsearch.core.connection.ConnectionImpl
import com.algolia.instantsearch.core.searchbox.SearchBoxViewModel
import debounce.Debouncer
import debounce.Searcher
import com.algolia.instantsearch.searchbox.SearchMode

internal data class SearchBoxConnectionSearcher(
    private val viewModel: SearchBoxViewModel,
    private val searcher: Searcher,
    private val searchMode: SearchMode,
    private val debouncer: Debouncer
) : ConnectionImpl() {
    /**
     * Sets the query on every change but leaves to the debouncer when searchAsync runs.
     */
    private val asYouTypeListener: (String) -> Unit = {
        searcher.setQuery(it)
        debouncer.debounce(searcher) { it.searchAsync() }
    }

    private val onSubmitListener: (String) -> Unit = {
        searcher.setQuery(it)
        searcher.searchAsync()
    }

    /**
     * Listeners are stored fields, so disconnect can unsubscribe the same function references that
     * connect subscribed.
     */
    override fun connect() {
        super.connect()
        when (searchMode) {
            SearchMode.AsYouType -> viewModel.query.subscribe(asYouTypeListener)
            SearchMode.OnSubmit -> viewModel.eventSubmit.subscribe(onSubmitListener)
            else -> Unit
        }
    }

    override fun disconnect() {
        super.disconnect()
        when (searchMode) {
            SearchMode.AsYouType -> viewModel.query.unsubscribe(asYouTypeListener)
            SearchMode.OnSubmit -> viewModel.eventSubmit.unsubscribe(onSubmitListener)
            else -> Unit
        }
    }
}
