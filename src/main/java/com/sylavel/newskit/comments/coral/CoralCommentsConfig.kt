/*
 * Base Coral configuration whose endpoint is read from a builder during construction and must be
 * non-null, or construction throws.
 */
package com.sylavel.newskit.comments.coral

import com.news.screens.UninitializedPropertyException

/**
 * configuration for coral comments.
 */
abstract class CoralCommentsConfig(
    builder: Builder<*>
) {

    /**
     * Coral endpoint
     */
    val endpoint = builder.endpoint ?: throw UninitializedPropertyException("coralCommentsEndpoint")

    abstract class Builder<T : Builder<T>> {

        internal var endpoint: String? = null

        open fun endpoint(endpoint: String): T {
            this.endpoint = endpoint
            // This unchecked cast is correct only when each subclass binds T to itself, as
            // DefaultCoralCommentsConfig.Builder does.
            @Suppress("UNCHECKED_CAST")
            return this as T
        }

        abstract fun build(): CoralCommentsConfig

    }

}
