/*
 * Renders two text fields side by side, split at a guideline set from params, inside an optional
 * border. The frame applies text styles to both texts, and the holder binds the texts, guideline
 * position, border and padding on each bind. ViewHolderFactory maps the single view type to one
 * layout. Factory maps the "metrosSplitText" type key to this frame class.
 */
package com.news.metroreel.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.news.metroreel.R
import com.news.metroreel.frame.model.Border
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Padding

open class MESplitTextFrame(context: Context, params: MESplitTextFrameParams) : Frame<MESplitTextFrameParams>(context, params) {

    companion object {
        const val VIEW_TYPE_ME_SPLIT_TEXT = "MESplitTextFrame.VIEW_TYPE_ME_SPLIT_TEXT"
    }

    private val viewType: String = VIEW_TYPE_ME_SPLIT_TEXT

    override fun getViewType(): String = viewType

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.startText, textStyles)
        applyTextStylesToText(params.endText, textStyles)
    }

    open class MESplitTextFrameViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<MESplitTextFrame>(itemView) {

        /**
         * The !! makes holder construction throw if the inflated layout lacks this id.
         */
        private val splitFrameStartTextView: TextView = itemView.findViewById(R.id.split_text_frame_start_textview)!!
        private val splitFrameEndTextView: TextView = itemView.findViewById(R.id.split_text_frame_end_textview)!!
        private val spiltTextFrameGuideline: Guideline = itemView.findViewById(R.id.split_text_frame_guideline)!!
        private var container: ConstraintLayout = itemView.findViewById(R.id.container_layout)
        private val borderLeftView: View = itemView.findViewById(R.id.border_left)
        private val borderTopView: View = itemView.findViewById(R.id.border_top)
        private val borderRightView: View = itemView.findViewById(R.id.border_right)
        private val borderBottomView: View = itemView.findViewById(R.id.border_bottom)

        override fun bind(splitTextFrame: MESplitTextFrame) {
            super.bind(splitTextFrame)

            // A null startText or endText clears that view, so a recycled holder shows no text
            // from an earlier bind.
            val startText = splitTextFrame.params.startText
            // Without the else branch, a recycled holder would keep showing text from an earlier
            // bind.
            if (startText != null) bindTextView(splitFrameStartTextView, startText) else splitFrameStartTextView.text = null

            val endText = splitTextFrame.params.endText
            if (endText != null) bindTextView(splitFrameEndTextView, endText) else splitFrameEndTextView.text = null
            // ConstraintLayout reads this as a fraction from 0 to 1 along the guideline's axis.
            // For example, 0.4 places the split at 40% of the container.
            spiltTextFrameGuideline.setGuidelinePercent(splitTextFrame.params.splitPercent)

            // Border.empty() is the fallback for a missing border, so setBorders always gets a
            // Border object.
            val border = splitTextFrame.params.border ?: Border.empty()

            // The resolved padding is written back into params. After the first bind it is no
            // longer null, so later binds reuse the margins captured at that time.
            splitTextFrame.params.padding = splitTextFrame.params.padding
                ?: Padding().apply {
                    left = splitTextFrame.leftMargin
                    top = splitTextFrame.topMargin
                    right = splitTextFrame.rightMargin
                    bottom = splitTextFrame.bottomMargin
                }

            // The border views, the container and the resolved padding all go to the frame's
            // setBorders in a single call.
            splitTextFrame.setBorders(border, borderLeftView, borderTopView, borderRightView, borderBottomView, container,
                itemView.context, splitTextFrame.params.padding)
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<MESplitTextFrameViewHolder> {

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_ME_SPLIT_TEXT)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): MESplitTextFrameViewHolder {
            var root = inflater.inflate(getLayoutId(viewTypeId), parent, false)

            return MESplitTextFrameViewHolder(root)
        }

        @LayoutRes
        fun getLayoutId(viewTypeId: String?): Int {
            // Both branches give the same layout, so any viewTypeId, including null, inflates
            // frame_metros_split_text.
            return when (viewTypeId) {
                VIEW_TYPE_ME_SPLIT_TEXT -> R.layout.frame_metros_split_text

                else -> R.layout.frame_metros_split_text
            }
        }
    }

    class Factory : FrameFactory<MESplitTextFrameParams> {
        companion object {
            const val TYPE = "metrosSplitText"
        }

        /**
         * This type key selects the factory from frame data. It is a different string from
         * VIEW_TYPE_ME_SPLIT_TEXT, which selects the view holder.
         */
        override fun typeKey() = Factory.TYPE

        override fun paramClass(): Class<MESplitTextFrameParams> = MESplitTextFrameParams::class.java

        override fun make(context: Context, params: MESplitTextFrameParams): Frame<MESplitTextFrameParams> {
            return MESplitTextFrame(context, params)
        }
    }
}
