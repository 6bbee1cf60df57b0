package com.news.screens.ui.container

import androidx.recyclerview.widget.DiffUtil
import com.news.screens.frames.Frame

/**
 * How a container's adapter tells old frames from new ones when a new frame list is submitted.
 */
sealed class DiffUtilFramesCallback : DiffUtil.ItemCallback<Frame<*>>() {

    /**
     * A frame is the same item, with the same content, only when it is the same object.
     */
    object FrameReference : DiffUtilFramesCallback() {
        override fun areItemsTheSame(oldItem: Frame<*>, newItem: Frame<*>): Boolean = oldItem === newItem

        override fun areContentsTheSame(oldItem: Frame<*>, newItem: Frame<*>): Boolean = oldItem === newItem
    }
}
