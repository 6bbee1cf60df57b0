/*
 * Pages through a collection by cursor. Each fetchMore sends the stored after-cursor and the
 * collection id to the search repository, runs the query on the high-priority scheduler and
 * delivers results on the Android main thread. A successful page replaces the cursor with the one
 * returned and sets hasMore from whether that page had results. A null or blank cursor ends paging
 * with an empty list.
 */
package com.sylavel.newskit.frame

import com.news.screens.frames.Paginator
import com.news.screens.models.base.FrameParams
import com.news.screens.repository.config.SchedulersProvider
import com.sylavel.newskit.data.api.model.SearchResult
import com.sylavel.newskit.data.repository.repositories.SearchRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class CollectionPaginator(
        private val searchRepository: SearchRepository,
        private val collectionId: String,
        private var afterCursor: String?,
        private val schedulersProvider: SchedulersProvider
) : Paginator {

    private var hasMore: Boolean = true
    /**
     * Cleared on success, on error or at the end; after an error the next fetchMore starts a new
     * request for the same cursor.
     */
    private var currentRequest: Observable<List<FrameParams>>? = null

    override fun isFetching(): Boolean = currentRequest != null

    override fun hasMore(): Boolean = hasMore

    override fun fetchMore(): Observable<List<FrameParams>> {
        val afterCursor = this.afterCursor

        // Example: when built with a null cursor, or after a response whose next cursor is blank,
        // the call emits an empty list and hasMore() turns false without touching the repository.
        return if (afterCursor.isNullOrBlank()) {
            Observable.just(emptyList<FrameParams>()).also {
                hasMore = false
                currentRequest = null
            }
        } else {
            // Reuse the request in flight, if any
            currentRequest ?: run {
                val criteria = mapOf("after" to afterCursor, "collectionId" to collectionId)

                searchRepository.get(collectionId, criteria)
                        .subscribeOn(schedulersProvider.highPriorityScheduler())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError {
                            Timber.e(it, "Failed to fetch collection %s", collectionId)
                            this.currentRequest = null
                        }
                        .doOnNext {
                            // The next fetchMore reads this value, so a null or blank cursor here
                            // ends paging on that call.
                            this.afterCursor = it.cursors.after
                            this.currentRequest = null
                            // An empty page stops paging even if a cursor came back.
                            this.hasMore = it.results.isNotEmpty()
                        }
                        .map { it.results }
                        .apply { currentRequest = this }
            }
        }
    }

}
