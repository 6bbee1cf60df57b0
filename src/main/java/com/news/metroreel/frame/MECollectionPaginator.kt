/*
 * Loads one page of frames at a time from a theater repository, using a cursor that each response
 * replaces. fetchMore asks the repository for the theater at the current cursor, with request
 * params built from theaterId and that cursor. It keeps only the first screen and emits that
 * screen's frames. The last frame of that screen, if it is an MEPaginationLoaderFrameParams,
 * supplies the next cursor. cursor, hasMore and currentRequest are shared state that the stream
 * updates as side effects, so a new fetchMore should follow only after the previous one has
 * emitted.
 */
package com.news.metroreel.frame

import android.content.Context

import com.news.metroreel.MEApp
import com.news.metroreel.util.MERequestParamsBuilderImpl
import com.news.screens.frames.Paginator
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.repository.Repository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MECollectionPaginator(private val theaterRepository: Repository<Theater<*, *>>,
                            private val theaterId: String,
                            private var cursor: String,
                            context: Context,
                            private var requestType: String) : Paginator {

    /**
     * Set by the injection in init, and getParams reads it, so fetchMore must not run before
     * construction finishes.
     */
    @Inject
    lateinit var requestParamsBuilder: MERequestParamsBuilderImpl

    /**
     * Starts true so the first fetchMore goes out, and is cleared once a page brings no screens or
     * no new cursor.
     */
    private var hasMore = true
    private var currentRequest: Observable<List<FrameParams>>? = null

    init {
        (context.applicationContext as MEApp).component.inject(this)
    }

    override fun hasMore(): Boolean {
        return hasMore
    }

    override fun isFetching(): Boolean {
        // A request counts as in flight from when fetchMore builds it until its screen or its error
        // arrives.
        return currentRequest != null
    }

    override fun fetchMore(): Observable<List<FrameParams>> {
        // The repository call is moved to the io scheduler, and the stream is stored in
        // currentRequest before it is returned.
        return cursor.takeIf { hasMore }?.let { cursorUrl ->
            theaterRepository.get(cursorUrl, getParams(cursorUrl))
                    .subscribeOn(Schedulers.io())
                    .doOnError { currentRequest = null }
                    .doOnNext { theater -> hasMore = theater.screens?.isNotEmpty() ?: false }
                    .map { theater -> theater.screens.orEmpty().take(1) }
                    .doOnNext { screens ->
                        val screen = screens.firstOrNull()
                        // An unchanged cursor means there is no further page
                        cursor = screen?.frames?.lastOrNull()?.let { params ->
                            (params as? MEPaginationLoaderFrameParams)?.cursor
                                    ?.let { if (it == cursor) null else it }
                                    ?: ""
                        } ?: ""
                        // For example, if cursor is "p2" and the last frame's cursor is "p3",
                        // cursor becomes "p3" and hasMore stays true; if that cursor is also "p2",
                        // or the last frame is another type, cursor becomes empty and paging
                        // stops.
                        hasMore = !cursor.isBlank()
                        currentRequest = null
                    }
                    .map { screens -> screens.firstOrNull()?.frames ?: emptyList() }
                    .also { request -> currentRequest = request }
        } ?: run {
            // Reached only when hasMore is false; it emits one empty page and leaves cursor
            // untouched.
            currentRequest = null
            hasMore = false
            Observable.just(emptyList())
        }
    }

    /**
     * The cursor goes in as the only element of the list passed alongside theaterId.
     */
    private fun getParams(cursor: String): Map<String, String> {
        return requestParamsBuilder.buildParams(theaterId, listOf(cursor))
    }
}
