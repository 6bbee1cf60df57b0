/*
 * A frame showing a live badge, an optional description and an optional last-update time. The
 * Factory builds it from its params. The view holder factory serves one view type and inflates the
 * live badge layout for it. bind fills the three text views and gives the badge a rounded
 * background in the badge colour.
 */
package com.news.metroreel.frame

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.news.metroreel.R
import com.news.metroreel.util.DateFormat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.news.screens.util.extensions.dpToPx

class MELiveHeaderFrame(context: Context, params: MELiveHeaderFrameParams) :
    Frame<MELiveHeaderFrameParams>(context, params) {

    /**
     * The frame's text styles go to the badge title and the description. The time text instead
     * borrows the description's style during bind.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.badge.title, textStyles)
        applyTextStylesToText(params.description, textStyles)
    }

    class Factory : FrameFactory<MELiveHeaderFrameParams> {
        override fun typeKey() = VIEW_TYPE

        override fun paramClass() = MELiveHeaderFrameParams::class.java

        override fun make(context: Context, params: MELiveHeaderFrameParams) =
            MELiveHeaderFrame(context, params)
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {
        override fun getViewTypes() = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): FrameViewHolderRegistry.FrameViewHolder<*> {
            return ViewHolder(inflater.inflate(R.layout.frame_metros_live_badge, parent, false))
        }
    }

    private class ViewHolder(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<MELiveHeaderFrame>(itemView) {
        private val liveBadgeTextView: TextView = itemView.findViewById(R.id.live_badge_text_view)
        private val lastUpdatesTextView: TextView =
            itemView.findViewById(R.id.last_updates_text_view)
        private val timeTextView: TextView = itemView.findViewById(R.id.time_text_view)

        override fun bind(frame: MELiveHeaderFrame) {
            super.bind(frame)
            frame.params.badge.title.apply {
                // The dot prefix is written back into the params' Text, so this check keeps a
                // rebind of the same frame from adding a second dot.
                if (!text.contains("⬤")) {
                    text = "⬤ ${frame.params.badge.title.text}"
                }
                bindTextView(liveBadgeTextView, this)
                // Both gradient colours are the same, which gives a solid fill. parseColor throws
                // on a malformed colour string.
                val backgroundShape = GradientDrawable()
                backgroundShape.cornerRadius =
                    liveBadgeTextView.context.dpToPx(frame.params.badge.cornerRadius)
                        .toFloat()
                backgroundShape.colors = intArrayOf(
                    Color.parseColor(frame.params.badge.backgroundColor),
                    Color.parseColor(frame.params.badge.backgroundColor)
                )
                liveBadgeTextView.background = backgroundShape
            }

            // Both text views are cleared first so a reused view holder keeps no text from an
            // earlier bind when description or lastUpdate is null.
            lastUpdatesTextView.text = ""
            frame.params.description?.let { bindTextView(lastUpdatesTextView, it) }
            // Without a lastUpdate the time view is left empty.
            timeTextView.text = ""
            frame.params.lastUpdate?.let {
                val time = DateFormat.getTimeFromTimeStamp(it)
                val updatedDate = Text()
                updatedDate.text = time
                // With no description, the time text gets no text style.
                updatedDate.textStyle = frame.params.description?.textStyle

                bindTextView(timeTextView, updatedDate)
            }
        }
    }

    override fun getViewType(): String {
        return VIEW_TYPE
    }

    companion object {
        /**
         * One value serves as both the factory type key and the only view type.
         */
        private const val VIEW_TYPE = "metrosLiveHeader"
    }
}
