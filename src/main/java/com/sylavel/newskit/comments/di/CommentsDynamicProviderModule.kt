/*
 * Binds the service and frame factory at CommentsScope by forwarding to the
 * CommentsDynamicProvider that CommentsSubcomponent's builder stores in this module after
 * building.
 */
package com.sylavel.newskit.comments.di

import com.news.screens.di.app.DynamicProviderModule
import com.sylavel.newskit.comments.api.CommentFrameFactory
import com.sylavel.newskit.comments.api.CommentService

import dagger.Module
import dagger.Provides

@Module
class CommentsDynamicProviderModule : DynamicProviderModule<CommentsDynamicProvider>() {
    /**
     * Scoped, so the value is computed once per subcomponent and then cached.
     */
    @Provides
    @CommentsScope
    fun providesCommentService(): CommentService {
        return getDynamicProviderOrThrow().providesCommentService()
    }

    @Provides
    @CommentsScope
    fun providesCommentFrameFactory(): CommentFrameFactory {
        return getDynamicProviderOrThrow().providesCommentFrameFactory()
    }
}
