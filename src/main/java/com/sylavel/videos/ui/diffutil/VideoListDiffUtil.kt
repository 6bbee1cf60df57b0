/*
 * Tells RecyclerView's DiffUtil how to compare list items of any type: VerticalVideo items match
 * by videoId, and other items match when their classes are equal.
 */
package com.sylavel.videos.ui.diffutil

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.sylavel.videos.ui.models.VerticalVideo

open class VideoListDiffUtil : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        if (oldItem is VerticalVideo && newItem is VerticalVideo) oldItem.videoId == newItem.videoId
        else oldItem::class.java == newItem::class.java

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is VerticalVideo && newItem is VerticalVideo) {
            // Only id, title and description decide whether a VerticalVideo row counts as changed;
            // its other fields are ignored.
            oldItem.videoId == newItem.videoId && oldItem.videoTitle == newItem.videoTitle && oldItem.videoDescription == newItem.videoDescription
        } else {
            oldItem == newItem
        }
    }
}
