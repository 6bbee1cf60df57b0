/*
 * Defines a frame that only shows an indeterminate progress layout and binds no data. Factory
 * creates it from IndeterminateProgressFrameParams under the key TYPE. ViewHolderFactory inflates
 * the progress layout for the one view type the frame returns, and the ViewHolder adds nothing to
 * the base holder.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.R

open class IndeterminateProgressFrame(context: Context, params: IndeterminateProgressFrameParams) :
    Frame<IndeterminateProgressFrameParams>(context, params) {
    companion object {
        /**
         * Used both as this factory's typeKey and as the type set on
         * IndeterminateProgressFrameParams.INSTANCE, so the two must stay equal for that preset to
         * match this factory.
         */
        const val TYPE = "indeterminateProgress"
        /**
         * This is the only view type the frame and its holder factory use, whatever the name
         * suggests.
         */
        const val VIEW_TYPE_COMMENTS_PROGRESS =
            "IndeterminateProgressFrame.VIEW_TYPE_COMMENTS_PROGRESS"
    }

    class Factory : FrameFactory<IndeterminateProgressFrameParams> {
        override fun paramClass(): Class<IndeterminateProgressFrameParams> {
            return IndeterminateProgressFrameParams::class.java
        }

        override fun make(
            context: Context,
            params: IndeterminateProgressFrameParams
        ): IndeterminateProgressFrame {
            return IndeterminateProgressFrame(context, params)
        }

        override fun typeKey(): String {
            return TYPE
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            val itemView = inflater.inflate(R.layout.indeterminate_progress_frame, parent, false)
            return ViewHolder(itemView)
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(
                VIEW_TYPE_COMMENTS_PROGRESS
            )
        }
    }

    /**
     * This holder does not override bind, so binding is left entirely to the base holder.
     */
    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<IndeterminateProgressFrame>(itemView)

    /**
     * Left empty because the frame has no text to style.
     */
    override fun setFrameTextStyle() {
    }

    override fun getViewType(): String = VIEW_TYPE_COMMENTS_PROGRESS
}
