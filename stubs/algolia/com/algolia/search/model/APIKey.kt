// Stand-in for the Algolia search client's API key value (com.algolia.search.model.APIKey): the
// key the search client sends with each request.
package com.algolia.search.model

data class APIKey(val raw: String) {
    override fun toString(): String = raw
}
