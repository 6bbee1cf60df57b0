/*
 * Declares the Dagger subcomponent that installs MECommentsModule under CommentsScope and narrows
 * the base dynamicProvider() to return MECommentsDynamicProvider, which Dagger builds from the
 * module's named bindings.
 */
package com.news.metroreel.di.comments

import com.sylavel.newskit.comments.di.CommentsScope
import com.sylavel.newskit.comments.di.CommentsSubcomponent

import dagger.Subcomponent

@CommentsScope
@Subcomponent(modules = [MECommentsModule::class])
abstract class MECommentsSubcomponent : CommentsSubcomponent() {

    abstract override fun dynamicProvider() : MECommentsDynamicProvider

    @Subcomponent.Builder
    abstract class Builder : CommentsSubcomponent.Builder<MECommentsSubcomponent, Builder>()
}
