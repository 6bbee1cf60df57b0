/*
 * Groups the forwarding module and the NewsKit default bindings for the comments subcomponent.
 */
package com.sylavel.newskit.comments.di

import dagger.Module

@Module(includes = [(CommentsDynamicProviderModule::class)
    , (CommentsDynamicProviderDefaultsModule::class)])
interface CommentsModule
