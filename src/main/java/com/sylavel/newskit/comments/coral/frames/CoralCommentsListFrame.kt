/*
 * Supplies the Coral-specific comments list frame: factories for frames and view holders, and a
 * holder base that builds Coral request arguments for fetching an article's comments and a
 * comment's replies. The Base classes keep the params or holder type open for subclasses, while
 * Factory and ViewHolderFactory bind them to CoralCommentsListFrameParams and ViewHolder. Both
 * argument methods cast generic params to Coral types, so they throw ClassCastException when given
 * params of any other type.
 */
package com.sylavel.newskit.comments.coral.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sylavel.newskit.comments.coral.api.CoralCommentRepliesArgs
import com.sylavel.newskit.comments.coral.api.CoralCommentsArgs
import com.sylavel.newskit.comments.coral.params.BaseCoralCommentsListFrameParams
import com.sylavel.newskit.comments.coral.params.CoralCommentFrameParams
import com.sylavel.newskit.comments.coral.params.CoralCommentsListFrameParams
import com.sylavel.newskit.comments.frames.CommentFrame
import com.sylavel.newskit.comments.frames.CommentsListFrame
import com.sylavel.newskit.comments.params.BaseCommentsListFrameParams

open class CoralCommentsListFrame(context: Context, params: BaseCoralCommentsListFrameParams<*>) : CommentsListFrame(context, params) {

    abstract class BaseFactory<T: BaseCoralCommentsListFrameParams<*>> : CommentsListFrame.BaseFactory<T>()

    class Factory : BaseFactory<CoralCommentsListFrameParams>() {
        override fun paramClass() = CoralCommentsListFrameParams::class.java
        override fun make(context: Context, params: CoralCommentsListFrameParams) = CoralCommentsListFrame(context, params)
    }

    abstract class BaseViewHolderFactory<T : BaseViewHolder> : CommentsListFrame.BaseViewHolderFactory<T>()

    class ViewHolderFactory : BaseViewHolderFactory<ViewHolder>() {
        override fun makeViewHolder(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewTypeId: String?
        ) = ViewHolder(makeView(inflater, parent, viewTypeId))
    }

    abstract class BaseViewHolder(itemView: View) : CommentsListFrame.BaseViewHolder(itemView) {
        /**
         * The top-level comment request is keyed only by the list's article id.
         */
        override fun commentsArgs(params: BaseCommentsListFrameParams<*>)
                = CoralCommentsArgs((params as BaseCoralCommentsListFrameParams<*>).articleId)

        /**
         * Reply arguments come from the chosen comment frame's own params, not from the list
         * params, which go unused here. That frame must have been built with
         * CoralCommentFrameParams, and both the article id and the parent comment id are read from
         * it.
         */
        override fun commentRepliesArgs(params: BaseCommentsListFrameParams<*>, commentFrame: CommentFrame): CoralCommentRepliesArgs {
            val frameParams = commentFrame.params as CoralCommentFrameParams
            return CoralCommentRepliesArgs(frameParams.articleId, frameParams.commentId)
        }
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun loadCommentsPage() {
        }
    }
}
