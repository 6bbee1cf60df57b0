/*
 * Extends the comments extension for Coral: it registers three Coral frames after the base ones
 * and builds a CoralCommentsSubcomponent from the config that configBuilder produces. When an
 * endpoint is given, it seeds the builder.
 */
package com.sylavel.newskit.comments.coral

import com.news.screens.frames.FrameRegistry
import com.sylavel.newskit.comments.NewskitCommentsExtension
import com.sylavel.newskit.comments.coral.di.CoralCommentsSubcomponent
import com.sylavel.newskit.comments.coral.di.HasCoralCommentsSubcomponentBuilder
import com.sylavel.newskit.comments.coral.frames.CoralCommentFrame
import com.sylavel.newskit.comments.coral.frames.CoralCommentsListFrame
import com.sylavel.newskit.comments.coral.frames.CoralNewCommentFrame
import com.sylavel.newskit.di.app.NewsKitComponent

open class CoralCommentsExtension(
    protected val endpoint: String? = null
) : NewskitCommentsExtension() {

    /**
     * With a null endpoint the builder has none, so build() in initSubcomponent throws
     * UninitializedPropertyException unless an override sets one.
     */
    open val configBuilder: CoralCommentsConfig.Builder<*> =
        endpoint?.let { DefaultCoralCommentsConfig.Builder().endpoint(it) }
            ?: DefaultCoralCommentsConfig.Builder()

    override fun registerFrames(registry: FrameRegistry) {
        super.registerFrames(registry)
        registry.registerFrame(CoralCommentFrame.Factory(), CoralCommentFrame.ViewHolderFactory())
        registry.registerFrame(CoralCommentsListFrame.Factory(), CoralCommentsListFrame.ViewHolderFactory())
        registry.registerFrame(CoralNewCommentFrame.Factory(), CoralNewCommentFrame.ViewHolderFactory())
    }

    override fun initSubcomponent(component: NewsKitComponent) {
        // This does not call super, so the parent's private field stays unset; subcomponent is
        // overridden to read this class's field instead.
        _subcomponent = (component as HasCoralCommentsSubcomponentBuilder).commentsSubcomponentBuilder()
            .coralCommentsConfig(configBuilder.build()).build()
    }

    private lateinit var _subcomponent: CoralCommentsSubcomponent

    override val subcomponent: CoralCommentsSubcomponent
        get() = _subcomponent
}
