/*
 * Base for actions that run against a frame view holder; equality and hashing use only the
 * lateinit identifier, so it must be set before either one is called.
 */
package com.news.screens.models.base

import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

abstract class Action : Serializable, Verifiable {

    lateinit var identifier: String

    abstract fun execute(
            frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Action) return false

        return identifier == other.identifier
    }

    override fun hashCode(): Int {
        return 31 * identifier.hashCode()
    }
}
