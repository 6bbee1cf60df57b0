/*
 * Supplies the NewsKit-qualified defaults that CommentsDynamicProvider's setters are injected
 * with: the stub service object and a fresh frame factory.
 */
package com.sylavel.newskit.comments.di

import com.sylavel.newskit.comments.api.CommentFrameFactory
import com.sylavel.newskit.comments.api.CommentFrameFactoryIml
import com.sylavel.newskit.comments.api.CommentService
import com.sylavel.newskit.comments.api.StubCommentService

import dagger.Module
import dagger.Provides

@Module
class CommentsDynamicProviderDefaultsModule {
    @Provides
    @NewsKit
    fun providesCommentService(): CommentService = StubCommentService

    /**
     * Unscoped, so every Provider.get() builds a new instance.
     */
    @Provides
    @NewsKit
    fun providesCommentFrameFactory(): CommentFrameFactory = CommentFrameFactoryIml()
}
