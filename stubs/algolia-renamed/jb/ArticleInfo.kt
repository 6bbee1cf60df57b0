// Renamed name of the Algolia InstantSearch search box connector (stand-in): it takes the search
// box's text to its searcher. setText sets the searcher's text, runs the search when the mode is
// AsYouType and tells events.suggestion the text; submit sets the text, runs the search when the
// mode is OnSubmit and tells events.query the submitted text.
package jb

import searcher.Connection
import searcher.Searcher
import searcher.SubscriptionValue

class ArticleInfo @JvmOverloads constructor(
    val searcher: Searcher,
    val mode: SearchMode = SearchMode.AsYouType
) : Connection {

    class Events {
        val query = SubscriptionValue<String?>(null)
        val suggestion = SubscriptionValue<String?>(null)
    }

    val events = Events()

    override var isConnected: Boolean = false
        private set

    fun setText(text: String) {
        searcher.search(text)
        if (isConnected && mode == SearchMode.AsYouType) searcher.fetch()
        events.suggestion.value = text
    }

    fun submit(text: String) {
        searcher.search(text)
        if (isConnected && mode == SearchMode.OnSubmit) searcher.fetch()
        events.query.value = text
    }

    override fun connect() {
        isConnected = true
    }

    override fun disconnect() {
        isConnected = false
        searcher.cancel()
    }
}
