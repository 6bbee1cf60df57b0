/*
 * Exposes unqualified Dagger bindings for the factory, the service and the repository. Each one
 * forwards to the dynamic provider set on this module. The subcomponent builder assigns that
 * provider right after building.
 */
package com.sylavel.newskit.comments.coral.di

import com.news.screens.di.app.DynamicProviderModule
import com.sylavel.coraltalk.service.CommentRepository
import com.sylavel.newskit.comments.coral.api.CoralCommentFrameFactory
import com.sylavel.newskit.comments.coral.api.CoralCommentService

import dagger.Module
import dagger.Provides

@Module
class CoralCommentsDynamicProviderModule : DynamicProviderModule<CoralCommentsDynamicProvider>() {

    @Provides
    fun provideCoralCommentFrameFactory(): CoralCommentFrameFactory {
        return getDynamicProviderOrThrow().providesCommentFrameFactory()
    }

    @Provides
    fun provideCoralCommentService(): CoralCommentService {
        return getDynamicProviderOrThrow().providesCommentService()
    }

    @Provides
    fun provideCoralCommentRepository(): CommentRepository {
        return getDynamicProviderOrThrow().providesCoralCommentRepository()
    }
}
