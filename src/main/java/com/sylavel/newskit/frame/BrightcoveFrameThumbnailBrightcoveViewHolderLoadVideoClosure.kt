package com.sylavel.newskit.frame

import android.view.View
import com.news.screens.ui.tools.ImageLoader

/**
 * When the image is loaded in the thumbnail, set its onclick to open the video in fullscreen.
 */
class BrightcoveFrameThumbnailBrightcoveViewHolderLoadVideoClosure(
        private val holder: BrightcoveFrame.ThumbnailBrightcoveViewHolder
) : ImageLoader.CallBack {

    override fun onSuccess() {
        holder.itemView.visibility = View.VISIBLE
        // The click listener is set only after the image loads, so a thumbnail that fails to load
        // is hidden and never opens fullscreen.
        holder.itemView.setOnClickListener { holder.startFullscreen() }
        // requestLayout is needed because the item changes from gone to visible.
        holder.requestLayout()
    }

    override fun onFailure() {
        holder.itemView.visibility = View.GONE
    }
}
