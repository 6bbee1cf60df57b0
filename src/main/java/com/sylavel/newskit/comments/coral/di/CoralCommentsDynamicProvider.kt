/*
 * Holds injected, Coral-qualified providers for the frame factory, the comment service and the
 * comment repository, and returns each provider's get() result through overridable provides
 * methods. The fields are filled by setter injection after construction, so the provides methods
 * only work once injection has run; before that the !! assertions throw.
 */
package com.sylavel.newskit.comments.coral.di

import com.sylavel.coraltalk.service.CommentRepository
import com.sylavel.newskit.comments.coral.api.CoralCommentFrameFactory
import com.sylavel.newskit.comments.coral.api.CoralCommentService
import com.sylavel.newskit.comments.di.CommentsDynamicProvider

import javax.inject.Inject
import javax.inject.Provider

open class CoralCommentsDynamicProvider @Inject constructor() : CommentsDynamicProvider() {

    @set:Inject
    @setparam:Coral
    var defaultCoralCommentFrameFactoryProvider: Provider<CoralCommentFrameFactory>? = null

    @set:Inject
    @setparam:Coral
    var defaultCoralCommentServiceProvider: Provider<CoralCommentService>? = null

    @set:Inject
    @setparam:Coral
    var defaultCoralCommentRepositoryProvider: Provider<CommentRepository>? = null

    override fun providesCommentFrameFactory(): CoralCommentFrameFactory {
        return defaultCoralCommentFrameFactoryProvider!!.get()
    }

    override fun providesCommentService(): CoralCommentService {
        return defaultCoralCommentServiceProvider!!.get()
    }

    /**
     * Open so a subclass can return another repository; the dynamic provider module calls it for
     * the repository binding.
     */
    open fun providesCoralCommentRepository(): CommentRepository {
        return defaultCoralCommentRepositoryProvider!!.get()
    }
}
