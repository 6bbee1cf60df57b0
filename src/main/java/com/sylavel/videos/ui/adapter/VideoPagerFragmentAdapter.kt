/*
 * Supplies a ViewPager2 with one VerticalVideoFragment page per entry in videoList, copying a
 * VerticalVideo's fields into the fragment's factory arguments, and reports the list size as the
 * page count. When one page's holder leaves the window, or the whole adapter detaches from its
 * RecyclerView, it looks through the fragment manager for the fragment whose view sits in that
 * holder's container and stops its video playback.
 */
package com.sylavel.videos.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.sylavel.videos.ui.fragment.VerticalVideoFragment
import com.sylavel.videos.ui.models.VerticalVideo
import logging.Logger
import kotlin.properties.Delegates

class VideoPagerFragmentAdapter(
    val fragmentManager: FragmentManager,
    val lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The change callback does nothing, so setting a new list does not by itself refresh the
     * pager; getItemCount and createFragment just read whichever list is current.
     */
    var videoList: List<Any> by Delegates.observable(emptyList()) { _, _, _ -> }

    override fun createFragment(position: Int): Fragment {
        // The position must lie inside videoList, otherwise the list access throws
        // IndexOutOfBoundsException.
        when (val item = videoList[position]) {
            is VerticalVideo -> {
                return VerticalVideoFragment.newInstance(
                    item.videoId,
                    item.videoTitle,
                    item.videoDescription,
                    item.link,
                    item.originalSource,
                    item.creditedSource,
                    item.contentType,
                    item.mediaFormat,
                    item.contentKeyword,
                    item.capiId
                )
            }
            else -> {
                // Items of any other type still get a VerticalVideoFragment, so every position
                // yields a page.
                return VerticalVideoFragment.newInstance("", "", "", "", "", "", "", "", "", "")
            }
        }
    }

    override fun getItemCount(): Int = videoList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        Logger.tag("VerticalVideoFragment").log("detached from window: $recyclerView")
        val childCount = recyclerView.childCount
        for (i in 0 until childCount) {
            // Each laid out child is checked, and the type check skips any that is not a page
            // holder.
            val viewType = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            // A fragment matches when its root view's parent is this holder's container; fragments
            // without a view, or not of type VerticalVideoFragment, are passed over and nothing is
            // stopped.
            if (viewType is FragmentViewHolder) {
                val childAdapterPosition = viewType.adapterPosition

                (fragmentManager.fragments.firstOrNull { it.view?.parent === viewType.container } as? VerticalVideoFragment)
                    ?.videoView?.stopPlayback()

            }
        }
    }

    override fun onViewDetachedFromWindow(holder: FragmentViewHolder) {
        super.onViewDetachedFromWindow(holder)

        // The same container match is applied to the single holder leaving the window, so a page
        // scrolled out of view stops playing.
        Logger.tag("VerticalVideoFragment").log("detached from window: $holder")
        val adapterPosition = holder.adapterPosition

        (fragmentManager.fragments.firstOrNull { it.view?.parent === holder.container } as? VerticalVideoFragment)
            ?.videoView?.stopPlayback()

    }
}
