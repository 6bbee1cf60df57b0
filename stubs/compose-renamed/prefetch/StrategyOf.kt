// A renamed prefetch strategy (prefetch.v_2) as the runtime's LazyListPrefetchStrategy, so that a
// lazy list's state can use it: scopes, layout infos and handles reach it under their renamed names.
@file:OptIn(ExperimentalFoundationApi::class)
package prefetch

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListPrefetchScope
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.foundation.lazy.layout.g0_2
import androidx.compose.foundation.lazy.layout.q0_2

class StrategyOf(private val strategy: v_2) : LazyListPrefetchStrategy {
    override fun LazyListPrefetchScope.onScroll(delta: Float, layoutInfo: LazyListLayoutInfo) =
        strategy.c(scopeOf(this), delta, infoOf(layoutInfo))

    override fun LazyListPrefetchScope.onVisibleItemsUpdated(layoutInfo: LazyListLayoutInfo) =
        strategy.d(scopeOf(this), infoOf(layoutInfo))

    override fun NestedPrefetchScope.onNestedPrefetch(firstVisibleItemIndex: Int) =
        strategy.a(object : q0_2 {
            override fun a(index: Int) = schedulePrefetch(index)
        }, firstVisibleItemIndex)

    private fun scopeOf(scope: LazyListPrefetchScope) = object : u_2 {
        override fun a(index: Int): g0_2.b_2 = handleOf(scope.schedulePrefetch(index))
    }

    private fun handleOf(handle: LazyLayoutPrefetchState.PrefetchHandle) = object : g0_2.b_2 {
        override fun cancel() = handle.cancel()
        override fun a() = handle.markAsUrgent()
    }

    /**
     * The wrapped layout info gives only the visible items, item count, item spacing and viewport
     * start and end, while the library's LazyListLayoutInfo also has viewport size, orientation,
     * reverse layout and content paddings.
     */
    private fun infoOf(info: LazyListLayoutInfo) = object : p_2 {
        override fun h(): List<k_2> = info.visibleItemsInfo.map { itemOf(it) }
        override fun d() = info.totalItemsCount
        override fun f() = info.mainAxisItemSpacing
        override fun c() = info.viewportEndOffset
        override fun g() = info.viewportStartOffset
    }

    /**
     * Each item gives only index, offset and size, while the library's LazyListItemInfo also
     * carries key and contentType.
     */
    private fun itemOf(item: LazyListItemInfo) = object : k_2 {
        override fun getIndex() = item.index
        override fun d() = item.offset
        override fun a() = item.size
    }
}
