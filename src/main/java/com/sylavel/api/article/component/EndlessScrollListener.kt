package com.sylavel.api.article.component

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore once when a downward scroll brings the last visible row within
 * [visibleThreshold] rows of the list's end; no further call until setLoaded or reset.
 */
abstract class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val visibleThreshold: Int
) : RecyclerView.OnScrollListener() {

    private var loading = false

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (loading || dy <= 0) return
        if (layoutManager.findLastVisibleItemPosition() + visibleThreshold >= layoutManager.itemCount) {
            loading = true
            onLoadMore()
        }
    }

    /** The page asked for has arrived (or failed): the next scroll to the end may ask again. */
    fun setLoaded() {
        loading = false
    }

    /** The list was loaded afresh. */
    fun reset() {
        loading = false
    }
}
