package com.sylavel.newskit.frame.scroll

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.container.FrameAdapter

/**
 * Pages of a scrolling gallery that shows several frames at a time: page n holds the frames
 * n * framesPerPage until the next page's, side by side with [gutterPx] between them, each made
 * and bound by the gallery's [frameAdapter].
 */
open class ScrollingFramesPageAdapter(
    private val frameAdapter: FrameAdapter,
    private val framesPerPage: Int,
    private val pageCount: Int,
    private val gutterPx: Int
) : RecyclerView.Adapter<ScrollingFramesPageAdapter.ScrollingFramesPageViewHolder>() {

    override fun getItemCount(): Int = pageCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScrollingFramesPageViewHolder {
        val page = LinearLayout(parent.context)
        page.orientation = LinearLayout.HORIZONTAL
        page.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ScrollingFramesPageViewHolder(page)
    }

    override fun onBindViewHolder(holder: ScrollingFramesPageViewHolder, position: Int) {
        recycleFrames(holder)
        val first = position * framesPerPage
        for (slot in 0 until framesPerPage) {
            val index = first + slot
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            if (slot > 0) {
                params.leftMargin = gutterPx
            }
            if (index >= frameAdapter.itemCount) {
                // An empty slot keeps the last page's frames as wide as the others.
                holder.page.addView(android.view.View(holder.page.context), params)
                continue
            }
            val frameHolder = frameAdapter.onCreateViewHolder(holder.page, frameAdapter.getItemViewType(index))
            frameAdapter.onBindViewHolder(frameHolder, index)
            holder.frameViewHolders += frameHolder
            holder.page.addView(frameHolder.itemView, params)
        }
    }

    override fun onViewRecycled(holder: ScrollingFramesPageViewHolder) {
        recycleFrames(holder)
    }

    private fun recycleFrames(holder: ScrollingFramesPageViewHolder) {
        holder.frameViewHolders.forEach { frameAdapter.onViewRecycled(it) }
        holder.frameViewHolders.clear()
        holder.page.removeAllViews()
    }

    /** One page: its row of frame views and their holders. */
    class ScrollingFramesPageViewHolder(val page: LinearLayout) : RecyclerView.ViewHolder(page) {
        val frameViewHolders = mutableListOf<FrameViewHolderRegistry.FrameViewHolder<*>>()
    }
}
