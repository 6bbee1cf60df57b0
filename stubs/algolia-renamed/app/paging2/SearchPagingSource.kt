// Renamed name of the Algolia InstantSearch paging source (stand-in): each page is the searcher's
// answer page for its current text (searcher.Searcher.searchPage), each hit read by the
// transformer.
package app.paging2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CancellationException
import searcher.SearchResponse
import searcher.Searcher

class SearchPagingSource<T : Any>(
    private val searcher: Searcher,
    private val transformer: (SearchResponse.Hit) -> T
) : PagingSource<Int, T>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 0
        return try {
            val response = searcher.searchPage(page, params.loadSize)
            LoadResult.Page(
                data = response.hits.map(transformer),
                prevKey = null,
                nextKey = if (page + 1 < response.nbPages) page + 1 else null
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}
