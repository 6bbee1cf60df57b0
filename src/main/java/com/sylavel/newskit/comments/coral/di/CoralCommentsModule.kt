/*
 * Groups the shared comments module with the Coral dynamic provider module and the module of
 * default bindings.
 */
package com.sylavel.newskit.comments.coral.di

import com.sylavel.newskit.comments.di.CommentsModule

import dagger.Module

@Module(
    includes = [
        CommentsModule::class,
        CoralCommentsDynamicProviderModule::class,
        CoralCommentsDynamicProviderDefaultsModule::class
    ]
)
class CoralCommentsModule
