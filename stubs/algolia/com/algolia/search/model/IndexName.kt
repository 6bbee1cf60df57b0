// Stand-in for the Algolia search client's index name value (com.algolia.search.model.IndexName):
// the name of the index a searcher queries (the path segment of the query request).
package com.algolia.search.model

data class IndexName(val raw: String) {
    override fun toString(): String = raw
}
