/*
 * Supplies the Coral-specific comment frame: factories that build frames and view holders, and
 * view holders that turn frame params into Coral API argument objects for liking, unliking and
 * flagging. The generic Base classes leave the params or holder type open for subclasses, while
 * Factory and ViewHolderFactory bind them to CoralCommentFrameParams and ViewHolder. Where Coral
 * fields are needed, holder methods cast the generic CommentFrameParams to
 * CoralCommentFrameParams, so a holder must only receive params of that type.
 */
package com.sylavel.newskit.comments.coral.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sylavel.api.content.comments.type.ActionItemType as ACTION_ITEM_TYPE
import com.sylavel.api.content.comments.type.FlagReason as FLAG_REASON
import com.sylavel.newskit.comments.coral.api.CoralFlagCommentArgs
import com.sylavel.newskit.comments.coral.api.CoralLikeCommentArgs
import com.sylavel.newskit.comments.coral.api.CoralUnlikeCommentArgs
import com.sylavel.newskit.comments.coral.params.CoralCommentFrameParams
import com.sylavel.newskit.comments.frames.CommentFrame
import com.sylavel.newskit.comments.params.CommentFrameParams

open class CoralCommentFrame(context: Context, params: CoralCommentFrameParams) : CommentFrame(context, params) {
    abstract class BaseFactory<T : CoralCommentFrameParams> : CommentFrame.BaseFactory<T>()

    class Factory : BaseFactory<CoralCommentFrameParams>() {
        override fun paramClass() = CoralCommentFrameParams::class.java
        override fun make(context: Context, params: CoralCommentFrameParams) = CoralCommentFrame(context, params)
    }

    abstract class BaseViewHolderFactory<T: BaseViewHolder<*>> : CommentFrame.BaseViewHolderFactory<T>()

    class ViewHolderFactory : BaseViewHolderFactory<ViewHolder>() {
        override fun makeViewHolder(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewTypeId: String?
        ) = ViewHolder(makeView(inflater, parent, viewTypeId))
    }

    abstract class BaseViewHolder<T: CoralCommentFrame>(itemView: View) : CommentFrame.BaseViewHolder<T>(itemView) {
        override fun likeCommentArgs(params: CommentFrameParams) = CoralLikeCommentArgs(params.commentId)

        /**
         * Unlike is keyed by unlikeId rather than commentId, so a frame needs that separate id
         * before an unlike is sent. The cast throws ClassCastException for non-Coral params.
         */
        override fun unlikeCommentArgs(params: CommentFrameParams) = CoralUnlikeCommentArgs(
                (params as CoralCommentFrameParams).unlikeId)

        /**
         * This base gives no default flag arguments, so every concrete holder must build its own.
         */
        abstract override fun flagCommentArgs(params: CommentFrameParams): CoralFlagCommentArgs
    }

    class ViewHolder(itemView: View) : BaseViewHolder<CoralCommentFrame>(itemView) {
        override fun reply(frame: CommentFrame) {}

        override fun flagCommentArgs(params: CommentFrameParams): CoralFlagCommentArgs {
            // Used as a statement, the cast both checks the type (throwing ClassCastException on
            // mismatch) and smart-casts params for the lines below.
            params as CoralCommentFrameParams
            // Every flag from this holder carries the fixed COMMENT_OTHER reason and COMMENTS item
            // type, with an empty string as the second argument.
            return CoralFlagCommentArgs(params.commentId, "", FLAG_REASON.COMMENT_OTHER, ACTION_ITEM_TYPE.COMMENTS)
        }
    }

}
