/*
 * Default Dagger bindings, each qualified with Coral, for the frame factory, the comment service
 * and the comment repository. The repository wraps an Apollo client pointed at the configured
 * endpoint.
 */
package com.sylavel.newskit.comments.coral.di

import com.apollographql.apollo.ApolloClient
import com.sylavel.coraltalk.ApolloUtil
import com.sylavel.coraltalk.service.CommentRepository
import com.sylavel.newskit.comments.coral.CoralCommentsConfig
import com.sylavel.newskit.comments.coral.api.CoralCommentFrameFactory
import com.sylavel.newskit.comments.coral.api.CoralCommentFrameFactoryImpl
import com.sylavel.newskit.comments.coral.api.CoralCommentService

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

@Module
class CoralCommentsDynamicProviderDefaultsModule {

    @Provides
    @Coral
    fun providesCoralCommentFrameFactory(): CoralCommentFrameFactory {
        return CoralCommentFrameFactoryImpl()
    }

    /**
     * The parameters are unqualified, so they resolve through the dynamic provider module's
     * bindings rather than directly to the Coral defaults here.
     */
    @Provides
    @Coral
    fun providesCommentService(
        commentFrameFactory: CoralCommentFrameFactory,
        commentRepository: CommentRepository
    ): CoralCommentService {
        return CoralCommentService(commentFrameFactory, commentRepository)
    }

    @Provides
    @Coral fun providesCommentRepository(
        coralCommentsConfig: CoralCommentsConfig
    ): CommentRepository {
        // A plain OkHttpClient with builder defaults; no interceptors or timeouts are set here.
        val okHttpClient = OkHttpClient.Builder()
            .build()
        val apolloClient: ApolloClient = ApolloUtil(coralCommentsConfig.endpoint).getApolloClient(okHttpClient)
        return CommentRepository(apolloClient)
    }
}
