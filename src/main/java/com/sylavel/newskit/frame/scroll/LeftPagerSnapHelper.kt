package com.sylavel.newskit.frame.scroll

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a gallery one item at a time with the item's left edge at the list's start (a pager snap
 * helper centres it).
 */
open class LeftPagerSnapHelper : PagerSnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = targetView.left - layoutManager.paddingLeft
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = targetView.top - layoutManager.paddingTop
        }
        return out
    }
}
