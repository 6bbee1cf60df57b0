/*
 * Dagger subcomponent that injects the three comment frames' Injected holders. Its builder passes
 * a fresh forwarding module to Dagger, builds, then stores the component's own
 * CommentsDynamicProvider in that module. The module's bindings must therefore not be requested
 * before build returns.
 */
package com.sylavel.newskit.comments.di

import com.sylavel.newskit.comments.frames.CommentFrame
import com.sylavel.newskit.comments.frames.CommentsListFrame
import com.sylavel.newskit.comments.frames.NewCommentFrame

import dagger.Subcomponent

@CommentsScope
@Subcomponent(modules = [(CommentsModule::class)])
abstract class CommentsSubcomponent {
    @Subcomponent.Builder
    abstract class DefaultBuilder : Builder<CommentsSubcomponent, DefaultBuilder>()

    /**
     * Generic so subclass components can reuse build; Dagger implements the abstract setter and
     * _build.
     */
    abstract class Builder<C : CommentsSubcomponent, out B : Builder<C, B>> {
        open fun build(): C {
            val commentsDynamicProviderModule = CommentsDynamicProviderModule()
            val commentsComponent = setCommentsDynamicProviderModule(commentsDynamicProviderModule)._build()
            // The module only gets its provider once the subcomponent that creates it exists
            commentsDynamicProviderModule.setDynamicProvider(commentsComponent.dynamicProvider())
            return commentsComponent
        }

        protected abstract fun setCommentsDynamicProviderModule(commentsDynamicProviderModule: CommentsDynamicProviderModule): B

        abstract fun _build(): C
    }

    /**
     * Built by Dagger with setter injection; build reads it to finish wiring the module.
     */
    protected abstract fun dynamicProvider(): CommentsDynamicProvider

    abstract fun inject(injected: CommentFrame.Injected)
    abstract fun inject(injected: CommentsListFrame.Injected)
    abstract fun inject(injected: NewCommentFrame.Injected)
}
