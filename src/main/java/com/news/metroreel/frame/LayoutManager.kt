/*
 * Measures gallery children so each item's width comes from a desired width instead of the full
 * parent width, which lets neighbouring items peek into view. measureChildWithMargins builds both
 * measure specs and then skips the measure call when the child's current size already fits them.
 * Positions listed in peekDisablePositions get the full width.
 */
package com.news.metroreel.frame

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.newskit.frame.scroll.ScrollingGalleryLayoutManager

internal class LayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    ScrollingGalleryLayoutManager(context, orientation, reverseLayout) {

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        val lp = child.layoutParams as RecyclerView.LayoutParams

        // Width is measured against the desired width in EXACTLY mode, so a match_parent child
        // fills the peeked width rather than the whole parent.
        val widthSpec =
            getChildMeasureSpec(
                getDesiredChildWidth(child),
                View.MeasureSpec.EXACTLY,
                paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin + widthUsed,
                lp.width,
                canScrollHorizontally()
            )

        val heightSpec =
            getChildMeasureSpec(
                height,
                heightMode,
                paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin + heightUsed,
                lp.height,
                canScrollVertically()
            )

        if (shouldMeasureChild(child, widthSpec, heightSpec, lp)) {
            child.measure(widthSpec, heightSpec)
        }
    }

    override fun getDesiredChildWidth(child: View): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: a width of 1000 with a
        // peekRatio of 0.85 gives 850.5, which becomes 850. A ratio of 1 or more keeps the full
        // width.
        return if (peekRatio < 1 && isPeekEnabledForChild(child)) {
            (width * peekRatio + 0.5).toInt()
        } else width
    }

    override fun isPeekEnabledForChild(child: View): Boolean {
        val position: Int = getPosition(child)
        return !peekDisablePositions.contains(position)
    }

    private fun shouldMeasureChild(child: View, widthSpec: Int, heightSpec: Int, lp: RecyclerView.LayoutParams): Boolean {
        return (child.isLayoutRequested
                || !isMeasurementCacheEnabled
                || !isMeasurementUpToDate(child.width, widthSpec, lp.width)
                || !isMeasurementUpToDate(child.height, heightSpec, lp.height))
    }

    /**
     * A positive fixed layout size must equal the child's current size. Otherwise EXACTLY needs an
     * equal size, AT_MOST needs a size no larger than the limit, and UNSPECIFIED always counts as
     * current.
     */
    private fun isMeasurementUpToDate(childSize: Int, spec: Int, dimension: Int): Boolean {
        val specMode = View.MeasureSpec.getMode(spec)
        val specSize = View.MeasureSpec.getSize(spec)
        return (if (dimension > 0 && childSize != dimension) {
            false
        } else when (specMode) {
            View.MeasureSpec.EXACTLY ->
                specSize == childSize
            View.MeasureSpec.AT_MOST ->
                specSize >= childSize
            View.MeasureSpec.UNSPECIFIED -> true
            else -> false
        })
    }

}
