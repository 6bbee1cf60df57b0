/*
 * Plugs the comments feature into NewsKit: it registers three comment frames with their view
 * holder factories and builds a CommentsSubcomponent from the app component. initSubcomponent must
 * run before subcomponent is read, because the getter returns a lateinit field.
 */
package com.sylavel.newskit.comments

import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Theater
import com.news.screens.util.TypeRegistry
import com.sylavel.newskit.comments.di.CommentsSubcomponent
import com.sylavel.newskit.comments.di.HasCommentsSubcomponentBuilder
import com.sylavel.newskit.comments.frames.CommentFrame
import com.sylavel.newskit.comments.frames.CommentsListFrame
import com.sylavel.newskit.comments.frames.NewCommentFrame
import com.sylavel.newskit.di.app.NewsKitComponent
import com.sylavel.newskit.extensions.DINewskitExtension

/**
 * Registers comments related data with NewsKit.
 */
open class NewskitCommentsExtension :
    DINewskitExtension<CommentsSubcomponent> {

    override fun registerActions(registry: TypeRegistry<Action>) {
        super.registerActions(registry)
    }

    override fun registerAdditions(registry: TypeRegistry<Addition>) {
        super.registerAdditions(registry)
    }

    override fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) {
        super.registerTheaters(registry)
    }

    override fun initSubcomponent(component: NewsKitComponent) {
        // The cast throws ClassCastException unless the app component implements
        // HasCommentsSubcomponentBuilder.
        _subcomponent = (component as HasCommentsSubcomponentBuilder).commentsSubcomponentBuilder().build()
    }

    override fun registerFrames(registry: FrameRegistry) {
        // The supertype registers its frames first, and these three are added after them.
        super.registerFrames(registry)
        registry.registerFrame(CommentFrame.Factory(), CommentFrame.ViewHolderFactory())
        registry.registerFrame(CommentsListFrame.Factory(), CommentsListFrame.ViewHolderFactory())
        registry.registerFrame(NewCommentFrame.Factory(), NewCommentFrame.ViewHolderFactory())
    }

    /**
     * Reading it before initSubcomponent throws UninitializedPropertyAccessException; being
     * private, subclasses cannot assign it.
     */
    private lateinit var _subcomponent: CommentsSubcomponent

    override val subcomponent: CommentsSubcomponent
        get() = _subcomponent
}
