// Part of the Algolia InstantSearch stand-in (see searcher/Searcher.kt): the searcher factory
// called from Java with its default-argument form (null/false for the defaulted arguments, then
// the mask of defaulted arguments and a marker).
package searcher

import com.algolia.search.model.IndexName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import searchclient.SearchClient

object Searchers {
    @JvmStatic
    fun create(
        client: SearchClient,
        indexName: IndexName,
        query: String?,
        requestOptions: Any?,
        isDisjunctiveFacetingEnabled: Boolean,
        coroutineScope: CoroutineScope?,
        coroutineDispatcher: CoroutineDispatcher?,
        triggerSearchFor: SearchTrigger?,
        mask: Int,
        marker: Any?
    ): Searcher {
        val searcher = Searcher(
            client,
            indexName,
            triggerSearchFor ?: SearchTrigger.Always,
            coroutineScope ?: CoroutineScope(SupervisorJob()),
            coroutineDispatcher ?: Dispatchers.IO
        )
        if (query != null) searcher.search(query)
        return searcher
    }
}
