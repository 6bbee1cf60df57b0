// Stand-in for the Algolia InstantSearch searcher (flattened name searcher.Searcher): it holds the
// query text of one index, runs the search on the index's search service through the stand-in
// search client (searchclient.SearchClient) and tells its listeners the response or the error.
// search(text) sets the text of the next search, fetch() runs it in the background (a text the
// trigger refuses sends no request: its response is null), cancel() stops the running one.
package searcher

import com.algolia.search.model.IndexName
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import searchclient.SearchClient

class Searcher(
    val client: SearchClient,
    val indexName: IndexName,
    val trigger: SearchTrigger = SearchTrigger.Always,
    val scope: CoroutineScope = CoroutineScope(SupervisorJob()),
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    val hitsPerPage: Int = 20
) {
    @Volatile
    var query: String = ""
        private set

    val results = SubscriptionValue<SearchResponse?>(null)
    val error = SubscriptionValue<Throwable?>(null)
    val isLoading = SubscriptionValue(false)

    private var job: Job? = null

    fun search(query: String?) {
        this.query = query ?: ""
    }

    fun fetch() {
        val text = query
        job?.cancel()
        job = scope.launch(dispatcher) {
            isLoading.value = true
            try {
                results.value = if (trigger.accepts(text)) client.search(indexName, text, 0, hitsPerPage) else null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = e
            } finally {
                isLoading.value = false
            }
        }
    }

    /** One page of the answer for the current text, for the paged hit lists. */
    suspend fun searchPage(page: Int, hitsPerPage: Int = this.hitsPerPage): SearchResponse {
        val text = query
        return withContext(dispatcher) { client.search(indexName, text, page, hitsPerPage) }
    }

    fun cancel() {
        job?.cancel()
    }
}
