/*
 * Dagger subcomponent for Coral comments in comments scope, whose builder also binds a
 * CoralCommentsConfig. build creates the dynamic provider module itself, hands it to the generated
 * builder, builds, and then sets the module's provider from the built subcomponent. That last step
 * must follow building, because the provider comes from the subcomponent and the module's bindings
 * read it.
 */
package com.sylavel.newskit.comments.coral.di

import com.sylavel.newskit.comments.coral.CoralCommentsConfig
import com.sylavel.newskit.comments.di.CommentsScope
import com.sylavel.newskit.comments.di.CommentsSubcomponent

import dagger.BindsInstance
import dagger.Subcomponent

@CommentsScope
@Subcomponent(modules = [CoralCommentsModule::class])
abstract class CoralCommentsSubcomponent : CommentsSubcomponent() {
    protected abstract override fun dynamicProvider(): CoralCommentsDynamicProvider

    @Subcomponent.Builder
    abstract class DefaultBuilder :
        Builder<CoralCommentsSubcomponent, DefaultBuilder>()

    abstract class Builder<C : CoralCommentsSubcomponent, B : Builder<C, B>> :
        CommentsSubcomponent.Builder<C, B>() {

        @BindsInstance abstract fun coralCommentsConfig(coralCommentsConfig: CoralCommentsConfig): B

        abstract fun setCoralCommentsDynamicProviderModule(module: CoralCommentsDynamicProviderModule): B

        override fun build(): C {
            val coralCommentsDynamicProviderModule = CoralCommentsDynamicProviderModule()
            setCoralCommentsDynamicProviderModule(coralCommentsDynamicProviderModule)
            val subcomponent = super.build() as CoralCommentsSubcomponent
            coralCommentsDynamicProviderModule.setDynamicProvider(subcomponent.dynamicProvider())

            // The cast is unchecked because C is only known to extend CoralCommentsSubcomponent.
            @Suppress("UNCHECKED_CAST")
            return subcomponent as C
        }
    }
}
