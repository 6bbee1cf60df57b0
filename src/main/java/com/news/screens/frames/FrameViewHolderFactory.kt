package com.news.screens.frames

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * This interface provides a contract to create [FrameViewHolderRegistry.FrameViewHolder] instances
 * and manages them.
 *
 * @param G Serves to pass the specific ViewHolder type that the factory will produce
 */
interface FrameViewHolderFactory<G : FrameViewHolderRegistry.FrameViewHolder<*>> {
    /**
     * This property allows to get the available type IDs the factory can make.
     *
     * @return array of type IDs the factory controls.
     */
    fun getViewTypes(): Array<String>

    /**
     * Creates a new [FrameViewHolderRegistry.FrameViewHolder] instance based on a parent [ViewGroup].
     *
     * @param inflater the [LayoutInflater] of [parent]'s context to be used to inflate a new view.
     * @param parent the [ViewGroup] used for generating the new view.
     * @param viewTypeId the string that identifies the calling view type of the
     * [FrameViewHolderRegistry.FrameViewHolder].
     * @return an [FrameViewHolderRegistry.FrameViewHolder] instance of type [G].
     */
    fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): G
}
