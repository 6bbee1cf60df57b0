/*
 * Builds and binds a header frame showing a title between two competitors, each with a name and
 * small logo, plus optional borders. Factory creates the frame from MECompetitorTitleFrameParams
 * under the STYLE key, and ViewHolderFactory inflates the layout for VIEW_TYPE. Both keys are the
 * same string, so one frame type maps to one view holder. On bind, the holder fills or hides each
 * view from the params, then passes the border and padding to setBorders.
 */
package com.news.metroreel.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.news.metroreel.R
import com.news.metroreel.frame.model.Border
import com.news.metroreel.ui.widget.MEImageView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Padding

class MECompetitorTitleFrame(
    context: Context,
    params: MECompetitorTitleFrameParams
) : Frame<MECompetitorTitleFrameParams>(context, params) {

    /**
     * This value must match the one in ViewHolderFactory.getViewTypes, or frames of this type
     * would find no view holder.
     */
    override fun getViewType(): String {
        return VIEW_TYPE
    }

    /**
     * Styles exactly the three Text values that bind later displays: the title and the two
     * competitor names.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.leftCompetitor?.name, textStyles)
        applyTextStylesToText(params.rightCompetitor?.name, textStyles)
    }

    /**
     * Registered under STYLE; paramClass names the class that incoming frame data is turned into
     * before make is called.
     */
    class Factory : FrameFactory<MECompetitorTitleFrameParams> {
        override fun paramClass(): Class<MECompetitorTitleFrameParams> {
            return MECompetitorTitleFrameParams::class.java
        }

        override fun make(context: Context, params: MECompetitorTitleFrameParams): MECompetitorTitleFrame {
            return MECompetitorTitleFrame(context, params)
        }

        override fun typeKey(): String {
            return STYLE
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE)
        }

        /**
         * Passing false for attachToRoot leaves attaching the inflated item to the parent list.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): FrameViewHolderRegistry.FrameViewHolder<*> {
            val viewItem =
                inflater.inflate(R.layout.frame_metros_competitor_title, parent, false)

            return ViewHolder(viewItem)
        }
    }

    /**
     * Looks up every child view once when the holder is created, so bind does no view searches.
     */
    private class ViewHolder(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<MECompetitorTitleFrame>(itemView)  {

        private val titleTextView = itemView.findViewById<TextView>(R.id.title)
        private val competitorLeftTextView = itemView.findViewById<TextView>(R.id.left_competitor_name)
        private val competitorRightTextView = itemView.findViewById<TextView>(R.id.right_competitor_name)
        private val competitorLeftImageView = itemView.findViewById<MEImageView>(R.id.left_competitor_image)
        private val competitorRightImageView = itemView.findViewById<MEImageView>(R.id.right_competitor_image)
        private val borderRightView = itemView.findViewById<View>(R.id.border_right)
        private val borderLeftView = itemView.findViewById<View>(R.id.border_left)
        private val borderTopView = itemView.findViewById<View>(R.id.border_top)
        private val borderBottomView = itemView.findViewById<View>(R.id.border_bottom)
        private var container = itemView.findViewById<ConstraintLayout>(R.id.container_layout)

        /**
         * Holders are reused across frames, so every branch below sets its view explicitly;
         * otherwise text or visibility from an earlier frame would remain.
         */
        override fun bind(frame: MECompetitorTitleFrame) {
            super.bind(frame)

            frame.params.title?.let {
                bindTextView(titleTextView, it)
            } ?: run {
                // A missing title clears the text but leaves the view visible.
                titleTextView.text = null
            }

            // The name shows only when both the competitor and its name are non-null; a competitor
            // without a name hides this view.
            frame.params.leftCompetitor?.name?.let {
                bindTextView(competitorLeftTextView, it)
                competitorLeftTextView.visibility = View.VISIBLE
            } ?: run {
                competitorLeftTextView.visibility = View.GONE
            }

            frame.params.rightCompetitor?.name?.let {
                bindTextView(competitorRightTextView, it)
                competitorRightTextView.visibility = View.VISIBLE
            } ?: run {
                competitorRightTextView.visibility = View.GONE
            }

            // The logo loads through the frame's imageLoader; with no small logo URL the image
            // view is hidden instead.
            frame.params.leftCompetitor?.logoUrlSmall?.let {
                frame.imageLoader.loadInto(it, competitorLeftImageView)
                competitorLeftImageView.visibility = View.VISIBLE
            } ?: run {
                competitorLeftImageView.visibility = View.GONE
            }

            frame.params.rightCompetitor?.logoUrlSmall?.let {
                frame.imageLoader.loadInto(it, competitorRightImageView)
                competitorRightImageView.visibility = View.VISIBLE
            } ?: run {
                competitorRightImageView.visibility = View.GONE
            }

            // A missing border becomes Border.empty(), so setBorders always gets a non-null
            // border.
            val border = frame.params.border ?: Border.empty()
            // Without padding in the params, fall back to the frame's margins and keep the result in the params.
            frame.params.padding = frame.params.padding ?: Padding().apply {
                left = frame.leftMargin
                top = frame.topMargin
                right = frame.rightMargin
                bottom = frame.bottomMargin
            }

            // Passes the four edge views, the container and the context, so the border and padding
            // are applied to this item's layout.
            frame.setBorders(
                border,
                borderLeftView,
                borderTopView,
                borderRightView,
                borderBottomView,
                container,
                itemView.context,
                frame.params.padding
            )
        }

    }

    /**
     * VIEW_TYPE refers to STYLE, so STYLE is declared first.
     */
    companion object {
        private const val STYLE = "metrosCompetitorTitle"
        private const val VIEW_TYPE = STYLE
    }
}
