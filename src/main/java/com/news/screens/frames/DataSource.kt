package com.news.screens.frames

import io.reactivex.functions.Consumer

/**
 * Common data source for lists which has [Paginator]
 *
 */
abstract class DataSource(protected val paginator: Paginator) {

    /**
     * Is source fetching right now
     */
    open val isFetching: Boolean get() = paginator.isFetching()

    /**
     * Has error while fetching
     */
    abstract val isErrorFetching: Boolean

    /**
     * Is source has more elements in pagination
     */
    open fun hasMore(): Boolean = paginator.hasMore()

    /**
     * Action, called when new portion of data was received. Use [done] to call this handler
     */
    var onDone: Consumer<FetchInfo>? = null

    /**
     * Action, called when issues while fetch more data appeared. Use [error] to call this handler
     *
     */
    var onError: Runnable? = null


    /**
     * Calls whenever need to fetch more data
     */
    abstract fun fetchMore()

    /**
     * Call this when [fetchMore] completed with success
     *
     * @param fetchInfo changing model's data information
     */
    open fun done(fetchInfo: FetchInfo) {
        // If the onDone handler throws, the exception is passed on to the caller.
        try {
            onDone?.accept(fetchInfo)
        } catch (e: Exception) {
            // onError is kept for fetch failures, so the handler's exception is rethrown instead.
            throw e
        }
    }


    /**
     * Call this when [fetchMore] completed with error
     *
     */
    open fun error() {
        // With no onError set, the error is silently dropped.
        onError?.run()
    }

    /**
     * Information about changing model's data
     *
     * @param oldItemCount previous elements count in the model
     * @param newItemCount new items count in the model
     * @param dataHasChanged whether the model's data has changed
     */
    data class FetchInfo(val oldItemCount: Int, val newItemCount: Int, val dataHasChanged: Boolean)
}
