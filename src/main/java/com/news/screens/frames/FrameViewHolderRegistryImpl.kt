/*
 * Gives each frame type ID a dense integer view type in registration order and keeps lookups both
 * ways plus the owning factory, so RecyclerView view types map back to IDs and factories. The
 * constructor registers the factory of every FrameRegistry entry, read as the second value of a
 * Pair.
 */
package com.news.screens.frames

import android.util.Pair
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Default [FrameViewHolderRegistry] implementation.
 *
 * @param frameRegistry the Frame registry we must pull view holder factories from
 */
open class FrameViewHolderRegistryImpl(frameRegistry: FrameRegistry)
    : FrameViewHolderRegistry {
    private val viewHolderMap: SparseArray<FrameViewHolderFactory<*>> = SparseArray()
    private val idToViewTypeMap: MutableMap<String, Int> = mutableMapOf()
    private val viewTypeToIdMap: SparseArray<String> = SparseArray()

    init {
        frameRegistry.factories.forEach {
            register((it.value as Pair<*, *>).second as FrameViewHolderFactory<*>)
        }
    }

    override fun register(factory: FrameViewHolderFactory<*>) {
        factory.getViewTypes().forEach {
            if (!idToViewTypeMap.containsKey(it)) {
                // Keys come from the current map size, so IDs "a" and "b" from the first factory
                // registered get 0 and 1.
                val key = idToViewTypeMap.size
                idToViewTypeMap[it] = key
                viewTypeToIdMap.put(key, it)
                viewHolderMap.put(key, factory)
            } else {
                // A repeated ID throws, while IDs from the same factory handled before it stay
                // registered.
                throw(RuntimeException("Key with value '$it' is already registered"))
            }
        }
    }

    override fun getViewType(viewTypeId: String): Int {
        // Unknown IDs fall back to 0, the first registered type.
        return idToViewTypeMap[viewTypeId] ?: 0
    }

    override fun getViewTypeId(viewType: Int): String {
        return viewTypeToIdMap[viewType]
    }

    override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): FrameViewHolderRegistry.FrameViewHolder<*> {
        return viewHolderMap[viewType].makeViewHolder(inflater, parent, getViewTypeId(viewType))
    }
}
