package com.news.screens.frames

import com.news.screens.models.base.FrameParams

import io.reactivex.Observable

/**
 * Paginator interface for requests that receive a cursor and return a paginated list
 * of items
 *
 */
interface Paginator {

    /**
     * Returns true if updates are still available on source.
     *
     * @return whether to continue scrolling to try to fetch more data, besides from the initial
     * payload.
     */
    fun hasMore(): Boolean

    /**
     * This method try fetching more data from this paginator's source.
     *
     * @return an observable that streams and collects a list of [FrameParams]
     */
    fun fetchMore(): Observable<List<FrameParams>>

    /**
     * This property controls whether the paginator is busy fetching paginated data.
     *
     * @return [Boolean] value informing whether the paginator is busy fetching data.
     */
    fun isFetching(): Boolean
}
