// Renamed name of the Algolia InstantSearch search box state (stand-in): it holds the query text.
// update(text) changes it and tells the text listeners when it differs; a forced update
// (update(text, true)) is a submission: the submit listeners get the text, changed or not.
package ya

import searcher.SubscriptionValue

class QueryState(initial: String = "") {
    @Volatile
    var query: String = initial
        private set

    val text = SubscriptionValue(initial)
    val submitted = SubscriptionValue<String?>(null)

    @JvmOverloads
    fun update(query: String, force: Boolean = false) {
        if (query != this.query) {
            this.query = query
            text.value = query
        }
        if (force) submitted.value = this.query
    }
}
