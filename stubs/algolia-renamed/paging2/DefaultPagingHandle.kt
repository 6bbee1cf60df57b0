// Renamed name of the Algolia InstantSearch paginator (stand-in): one Pager over the sources the
// factory makes; invalidate() reloads it through the source the pager last asked for.
package paging2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import app.paging.PagingHandle

class DefaultPagingHandle<T : Any>(
    pagingConfig: PagingConfig,
    private val pagingSourceFactory: () -> PagingSource<Int, T>
) : PagingHandle {
    @Volatile
    private var pagingSource: PagingSource<Int, T>? = null

    private val pager = Pager(pagingConfig) { pagingSourceFactory().also { pagingSource = it } }

    override fun getPagingData(): Pager<Int, T> = pager

    override fun invalidate() {
        pagingSource?.invalidate()
    }
}
