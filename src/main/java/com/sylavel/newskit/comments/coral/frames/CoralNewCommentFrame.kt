/*
 * Supplies the Coral-specific new-comment frame: factories for frames and view holders, and a
 * holder base that turns compose params into Coral new-comment arguments. The Base classes stay
 * generic for subclasses, while Factory and ViewHolderFactory bind them to
 * CoralNewCommentFrameParams and ViewHolder.
 */
package com.sylavel.newskit.comments.coral.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sylavel.newskit.comments.api.NewCommentArgs
import com.sylavel.newskit.comments.coral.api.CoralNewCommentArgs
import com.sylavel.newskit.comments.coral.params.CoralNewCommentFrameParams
import com.sylavel.newskit.comments.frames.NewCommentFrame
import com.sylavel.newskit.comments.params.NewCommentFrameParams

open class CoralNewCommentFrame(context: Context, params: CoralNewCommentFrameParams)
    : NewCommentFrame(context, params) {

    abstract class BaseFactory<T: CoralNewCommentFrameParams> : NewCommentFrame.BaseFactory<T>()

    class Factory : BaseFactory<CoralNewCommentFrameParams>() {
        override fun paramClass() = CoralNewCommentFrameParams::class.java
        override fun make(context: Context, params: CoralNewCommentFrameParams)
                = CoralNewCommentFrame(context, params)
    }

    abstract class BaseViewHolderFactory<T: BaseViewHolder<*>> : NewCommentFrame.BaseViewHolderFactory<T>()

    class ViewHolderFactory : BaseViewHolderFactory<ViewHolder>() {
        override fun makeViewHolder(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewTypeId: String?
        ) = ViewHolder(makeView(inflater, parent, viewTypeId))
    }

    abstract class BaseViewHolder<T: CoralNewCommentFrame>(itemView: View) : NewCommentFrame.BaseViewHolder<T>(itemView) {
        /**
         * Builds the post from the article id, the text held by commentInput at the moment of the
         * call, and parentCommentId. The cast smart-casts params for the rest of the expression,
         * and non-Coral params throw ClassCastException.
         */
        override fun newCommentArgs(params: NewCommentFrameParams): NewCommentArgs
            = CoralNewCommentArgs((params as CoralNewCommentFrameParams).articleId, params.commentInput.text,
                params.parentCommentId)
    }

    /**
     * This holder adds nothing to the base, so it uses the inherited newCommentArgs unchanged.
     */
    class ViewHolder(itemView: View) : BaseViewHolder<CoralNewCommentFrame>(itemView)
}
