/*
 * Hands out the comment service and frame factory by calling providers that setter injection fills
 * with the NewsKit-qualified bindings; subclasses may override either method to supply their own.
 */
package com.sylavel.newskit.comments.di

import com.sylavel.newskit.comments.api.CommentFrameFactory
import com.sylavel.newskit.comments.api.CommentService

import javax.inject.Inject
import javax.inject.Provider

open class CommentsDynamicProvider @Inject protected constructor() {
    @set:Inject
    @setparam:NewsKit
    var defaultCommentServiceProvider: Provider<CommentService>? = null

    @set:Inject
    @setparam:NewsKit
    var defaultCommentFrameFactory: Provider<CommentFrameFactory>? = null

    /**
     * Throws if called before injection has set the provider.
     */
    open fun providesCommentService(): CommentService = defaultCommentServiceProvider!!.get()

    open fun providesCommentFrameFactory(): CommentFrameFactory = defaultCommentFrameFactory!!.get()

}
