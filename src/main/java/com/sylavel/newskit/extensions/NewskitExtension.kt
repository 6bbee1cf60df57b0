/*
 * Every hook has an empty default body, so an implementation overrides only the registries it adds
 * to: frames, theaters, additions or actions.
 */
package com.sylavel.newskit.extensions

import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Theater
import com.news.screens.util.TypeRegistry

/**
 * Define Newskit extensions by implementing this interface
 */
interface NewskitExtension {

    fun registerFrames(registry: FrameRegistry) {}

    fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) {}

    fun registerAdditions(registry: TypeRegistry<Addition>) {}

    fun registerActions(registry: TypeRegistry<Action>) {}
}
