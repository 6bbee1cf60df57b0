/*
 * Maps each frame type key to its frame factory and view holder factory, keeping registration
 * order; registering again under the same key replaces the earlier pair.
 */
package com.news.screens.frames

import android.util.Pair

import java.util.LinkedHashMap

open class FrameRegistry {
    private val _factories: MutableMap<String, Pair<FrameFactory<*>, FrameViewHolderFactory<*>>> = LinkedHashMap()

    val factories: Map<String, Pair<FrameFactory<*>, FrameViewHolderFactory<*>>>
        get() = _factories

    open fun registerFrame(frameFactory: FrameFactory<*>, frameViewHolderFactory: FrameViewHolderFactory<*>) {
        @Suppress("UNCHECKED_CAST")
        _factories[frameFactory.typeKey()] = Pair(frameFactory, frameViewHolderFactory)
    }

    open fun frameFactory(key: String?): FrameFactory<*>? {
        // A null or unregistered key returns null.
        return if (_factories[key] != null) _factories[key]?.first else null
    }
}
