/*
 * Builds the Dagger bindings for Coral comments: an OkHttp client that attaches the user's bearer
 * token, and an endpoint chosen by the current host id. It also builds a CommentRepository on an
 * Apollo client made from those two, and an MECommentService that combines that repository with
 * the frame factory. Named qualifiers tie each provider to its consumer, so a parameter's name
 * must match its provider's name exactly.
 */
package com.news.metroreel.di.comments

import com.news.metroreel.comments.MECommentFrameFactory
import com.news.metroreel.comments.MECommentFrameFactoryImpl
import com.news.metroreel.comments.MECommentService
import com.news.screens.hostconfigutil.HostUtil
import com.sylavel.api.auth.AuthAPI
import com.sylavel.coraltalk.ApolloUtil
import com.sylavel.coraltalk.service.CommentRepository
import com.sylavel.newskit.comments.di.CommentsModule

import dagger.Module
import dagger.Provides

import javax.inject.Named

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import standin.StandInUrl

import timber.log.Timber

/**
 * Including CommentsModule pulls its bindings into any component that installs this module.
 */
@Module(includes = [CommentsModule::class])
class MECommentsModule {

    @Provides
    @Named("meCoralOkHttpClient")
    fun providesCoralOkHttpClient(authAPI: AuthAPI): OkHttpClient {
        return OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            val token = authAPI.getIdToken()
            // With no token the request goes out unchanged, without an Authorization header.
            if (token == null) {
                Timber.d("CoralCommentsService no auth token, skipping auth header.")
                chain.proceed(chain.request())
            } else {
                Timber.d("CoralCommentsService auth token present, adding auth header.")
                val original = chain.request()
                val builder = original.newBuilder()
                        .method(original.method, original.body)
                builder.addHeader("Authorization", "Bearer $token")
                chain.proceed(builder.build())
            }
        }).build()
    }

    @Provides
    @Named("meCoralEndpoint")
    fun providesCoralEndpoint(): String {
        // Host id 0 selects the test address, 1 the staging address, and any other id the
        // remaining one; the id is read when this provider runs.
        return StandInUrl.rebase(when (HostUtil.instance.currentHostId) {
            0 -> "https://coral-test.example/api/v1/graph/ql"
            1 -> "https://coral-staging.example/api/v1/graph/ql"
            else -> "https://coral.example/api/v1/graph/ql"
        })
    }

    @Provides
    @Named("meCoralCommentRepository")
    fun providesCommentRepository(
            @Named("meCoralOkHttpClient") coralOkHttpClient: OkHttpClient,
            @Named("meCoralEndpoint") coralEndpoint: String): CommentRepository {

        val apolloUtil = ApolloUtil(coralEndpoint)

        return CommentRepository(apolloUtil.getApolloClient(coralOkHttpClient))
    }

    @Provides
    @Named("meCommentFrameFactory")
    fun providesCommentFrameFactory(): MECommentFrameFactory {
        return MECommentFrameFactoryImpl()
    }

    @Provides
    @Named("meCommentService")
    fun providesCommentService(@Named("meCommentFrameFactory") commentFrameFactory: MECommentFrameFactory, @Named("meCoralCommentRepository") commentRepository: CommentRepository): MECommentService {
        return MECommentService(commentFrameFactory, commentRepository)
    }
}
