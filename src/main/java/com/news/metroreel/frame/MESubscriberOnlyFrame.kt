/*
 * Shows a subscriber-only block made of text, an optional image and a divider from
 * MESubscriberOnlyFrameParams. Factory and ViewHolderFactory both use VIEW_TYPE, so a frame with
 * that key is drawn by ViewHolder. The holder inflates frame_metros_subscriber_only, finds its
 * views once and, on each bind, sets the text, shows or hides the image, and sizes and colours the
 * divider.
 */
package com.news.metroreel.frame

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.news.metroreel.R
import com.news.metroreel.ui.widget.MEImageView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.util.extensions.dpToPx

class MESubscriberOnlyFrame(context: Context, params: MESubscriberOnlyFrameParams) :
    Frame<MESubscriberOnlyFrameParams>(context, params) {

    override fun getViewType(): String = VIEW_TYPE

    /**
     * Styles only the single text; a null text is passed on as is.
     */
    override fun setFrameTextStyle() = applyTextStylesToText(params.text, textStyles)

    class Factory : FrameFactory<MESubscriberOnlyFrameParams> {
        override fun make(context: Context, params: MESubscriberOnlyFrameParams): MESubscriberOnlyFrame =
            MESubscriberOnlyFrame(context, params)

        override fun paramClass(): Class<MESubscriberOnlyFrameParams> = MESubscriberOnlyFrameParams::class.java

        override
        fun typeKey(): String = VIEW_TYPE
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE)

        /**
         * The view is not attached to parent here; the list attaches it.
         */
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): FrameViewHolderRegistry.FrameViewHolder<*> =
            ViewHolder(inflater.inflate(R.layout.frame_metros_subscriber_only, parent, false))
    }

    private class ViewHolder(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<MESubscriberOnlyFrame>(itemView) {

        /**
         * These lookups run once per holder, so the layout must contain the text, image and
         * divider ids.
         */
        private val textView: TextView = itemView.findViewById(R.id.text)
        private val imageView: MEImageView = itemView.findViewById(R.id.image)
        private val dividerView: View = itemView.findViewById(R.id.divider)

        override fun bind(frame: MESubscriberOnlyFrame) {
            super.bind(frame)

            // When text is null the text view is left as it is.
            frame.params.text?.let { bindTextView(textView, it) }

            // GONE removes the image from layout when there is none, so it takes no space.
            frame.params.image?.let {
                frame.imageLoader.loadInto(it, imageView)
                imageView.visibility = View.VISIBLE
            } ?: run {
                imageView.visibility = View.GONE
            }

            // The divider's configured width becomes its height in pixels; with no configuration
            // the height is 0, which hides it.
            frame.params.dividerConfiguration?.let {
                dividerView.layoutParams.height = itemView.context.dpToPx(it.width)
            } ?: run {
                dividerView.layoutParams.height = 0
            }

            // The colour falls back to white when the configuration or its colour is missing; a
            // set colour must be a string Color.parseColor accepts or it throws.
            frame.params.dividerConfiguration?.let {
                val color = it.color
                if (color != null) {
                    dividerView.setBackgroundColor(Color.parseColor(color))
                } else {
                    dividerView.setBackgroundColor(Color.WHITE)
                }
            } ?: run {
                dividerView.setBackgroundColor(Color.WHITE)
            }
        }
    }

    companion object {
        /**
         * One string serves as both type key and view type.
         */
        private const val VIEW_TYPE = "metrosSubscriberOnly"
    }
}
