// Renamed name of the Algolia InstantSearch paged hit list (stand-in): a flow of PagingData whose
// pages are the searcher's answer pages for its current text, each hit read by the mapper (a hit
// it reads as null is left out).
// invalidate() reloads it (FlowBinder does so when the searcher answers a new text).
package ta

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import searcher.SearchResponse
import searcher.Searcher

class HitFlow<T : Any>(
    private val searcher: Searcher,
    private val mapper: (SearchResponse.Hit) -> T?,
    config: PagingConfig
) {
    @Volatile
    private var source: PagingSource<Int, T>? = null

    val flow: Flow<PagingData<T>> = Pager(config) { HitPagingSource().also { source = it } }.flow

    fun invalidate() {
        source?.invalidate()
    }

    private inner class HitPagingSource : PagingSource<Int, T>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
            val page = params.key ?: 0
            return try {
                val response = searcher.searchPage(page, params.loadSize)
                LoadResult.Page(
                    data = response.hits.mapNotNull(mapper),
                    prevKey = if (page > 0) page - 1 else null,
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
}

object HitFlowFactory {
    fun <T : Any> create(
        searcher: Searcher,
        pagingConfig: PagingConfig = PagingConfig(pageSize = searcher.hitsPerPage),
        mapper: (SearchResponse.Hit) -> T?
    ): HitFlow<T> = HitFlow(searcher, mapper, pagingConfig)
}
