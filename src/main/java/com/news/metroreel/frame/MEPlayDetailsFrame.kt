/*
 * Renders a play-details card from MEPlayDetailsFrameParams, with an optional statistic, a round
 * bubble statistic and a description. Factory builds the frame under the "playDetails" key. The
 * frame reports VIEW_TYPE_DEFAULT, which ViewHolderFactory maps to the metros_frame_playdetails
 * layout. On bind, the holder builds background drawables from the highlight and bubble colours,
 * then applies corner radius, padding and bubble margins, and binds the three text views last.
 * Corner radius only takes effect once a highlight background drawable exists, so that step must
 * stay after the highlight step.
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
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.util.extensions.dpToPx

open class MEPlayDetailsFrame(context: Context, frameParams: MEPlayDetailsFrameParams) : Frame<MEPlayDetailsFrameParams>(context, frameParams) {

    companion object {
        /**
         * Uses MEPlayDetailsFrame's own simple name, so the value is
         * "MEPlayDetailsFrame.VIEW_TYPE" even for subclasses.
         */
        val VIEW_TYPE_DEFAULT = MEPlayDetailsFrame::class.java.simpleName + ".VIEW_TYPE"

        /**
         * Each key here becomes a registered view type in getViewTypes and is resolved to its
         * layout in getLayoutId, so adding an entry adds a layout variant.
         */
        val VIEW_TYPE_LAYOUT_MAP = mapOf(VIEW_TYPE_DEFAULT to
                R.layout.metros_frame_playdetails)

        /**
         * The key the Factory registers params under; it is separate from the view-type string
         * used for holders.
         */
        const val FRAME_FACTORY_TYPE_KEY = "playDetails"
    }

    private val VIEW_TYPE = VIEW_TYPE_DEFAULT

    override fun setFrameTextStyle() {
        // Applies the frame's textStyles to each text part that is present and skips null parts;
        // for the bubble only its content is styled.
        params.statistic?.let { applyTextStylesToText(it, textStyles) }
        params.roundStatistic?.content?.let { applyTextStylesToText(it, textStyles) }
        params.description?.let { applyTextStylesToText(it, textStyles) }
    }

    override fun getViewType(): String {
        return VIEW_TYPE
    }

    /**
     * The views are looked up once at construction, so an inflated layout lacking any of these ids
     * fails when a non-null property is assigned.
     */
    open class MEPlayDetailsFrameViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<MEPlayDetailsFrame>(itemView) {

        private val contentContainerLayout: ViewGroup = itemView.findViewById(R.id.play_details_content_layout)
        private val overTextView: TextView = itemView.findViewById(R.id.statistic_textview)
        private val bubbleTextView: TextView = itemView.findViewById(R.id.roundstatistic_textview)
        private val descriptionTextView: TextView = itemView.findViewById(R.id.description_textview)
        /**
         * Assigned only when a highlight colour is bound; setupCornerRadius checks isInitialized
         * before touching it.
         */
        private lateinit var contentContainerBackgroundDrawable: GradientDrawable
        private lateinit var bubbleBackgroundDrawable: GradientDrawable

        private val context = itemView.context

        /**
         * super.bind runs first, and the text views are bound after every background and spacing
         * change.
         */
        override fun bind(frame: MEPlayDetailsFrame) {
            super.bind(frame)

            //highlight color
            frame.params.highlightColor?.let { hexColor ->
                contentContainerBackgroundDrawable = GradientDrawable()
                // Both gradient stops use the same parsed colour, so the fill is solid;
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                contentContainerLayout.background = contentContainerBackgroundDrawable

                (contentContainerLayout.background as GradientDrawable).colors =
                    Color.parseColor(hexColor).let { intArrayOf(it, it) }
            }

            //corner radius (uses the highlight color background)
            frame.params.cornerRadius?.let { setupCornerRadius(it, context) }

            //content padding
            frame.params.contentPadding?.let {
                // Each side's dp value goes through dpToPx before being set as padding on the
                // content container.
                contentContainerLayout.setPadding(context.dpToPx(it.left),
                    context.dpToPx(it.top),
                    context.dpToPx(it.right),
                    context.dpToPx(it.bottom))
            }

            //roundstatistic background color
            frame.params.roundStatistic?.backgroundColor?.let {hexColor ->
                bubbleBackgroundDrawable = GradientDrawable()
                bubbleTextView.background = bubbleBackgroundDrawable
                // The oval shape draws the bubble as an ellipse sized to the text view, using the
                // same solid two-stop fill as the highlight.
                bubbleBackgroundDrawable.shape = GradientDrawable.OVAL
                bubbleBackgroundDrawable.colors = Color.parseColor(hexColor).let { intArrayOf(it, it) }
            }

            //roundstatistic margins
            frame.params.roundStatistic?.let { roundStatistic ->
                val params = bubbleTextView.layoutParams as ViewGroup.MarginLayoutParams
                // Only positive margins are written, so a zero or negative side keeps the layout's
                // existing margin; the cast requires the parent to supply margin-capable layout
                // params.
                roundStatistic.margins.top.takeIf { it > 0 }?.let { params.topMargin = context.dpToPx(it) }
                roundStatistic.margins.right.takeIf { it > 0 }?.let { params.rightMargin = context.dpToPx(it) }
                roundStatistic.margins.bottom.takeIf { it > 0 }?.let { params.bottomMargin = context.dpToPx(it) }
                roundStatistic.margins.left.takeIf { it > 0 }?.let { params.leftMargin = context.dpToPx(it) }
            }

            //statistic
            frame.params.statistic?.let { bindTextView(overTextView, it) }

            //round statistic
            frame.params.roundStatistic?.content?.let { bindTextView(bubbleTextView, it) }

            //description
            frame.params.description?.let { bindTextView(descriptionTextView, it) }
        }

        /**
         * Rounds contentContainerBackgroundDrawable, which is only assigned when a highlight colour
         * is set; until then there is no background to round and nothing changes.
         */
        private fun setupCornerRadius(cornerRadius: MEPlayDetailsFrameParams.CornerRadius, context: Context) {
            // A positive topAndBottom overrides the separate values: with topAndBottom 0, top 8
            // and bottom 4, top corners use dpToPx(8) and bottom corners dpToPx(4).
            val totalCornerTopRadius: Float
            val totalCornerBottomRadius: Float

            if (cornerRadius.topAndBottom > 0) {
                totalCornerTopRadius = context.dpToPx(cornerRadius.topAndBottom).toFloat()
                totalCornerBottomRadius = context.dpToPx(cornerRadius.topAndBottom).toFloat()
            }
            else {
                totalCornerTopRadius = context.dpToPx(cornerRadius.top).toFloat()
                totalCornerBottomRadius = context.dpToPx(cornerRadius.bottom).toFloat()
            }

            // The radii are computed but discarded when no highlight drawable exists.
            if (!::contentContainerBackgroundDrawable.isInitialized) return

            // GradientDrawable takes x/y pairs for top-left, top-right, bottom-right and
            // bottom-left, so the first four values round the top corners and the last four the
            // bottom.
            contentContainerBackgroundDrawable.cornerRadii = floatArrayOf(totalCornerTopRadius, totalCornerTopRadius, totalCornerTopRadius, totalCornerTopRadius, totalCornerBottomRadius, totalCornerBottomRadius, totalCornerBottomRadius, totalCornerBottomRadius)
            contentContainerLayout.background = contentContainerBackgroundDrawable
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<MEPlayDetailsFrameViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater,
                                    parent: ViewGroup,
                                    viewTypeId: String?): MEPlayDetailsFrameViewHolder {
            // Inflates the layout resolved from viewTypeId, without attaching it, because the list
            // container adds it itself.
            return MEPlayDetailsFrameViewHolder(inflater.inflate(getLayoutId(viewTypeId), parent, false))
        }

        override fun getViewTypes(): Array<String> {
            return MEPlayDetailsFrame.VIEW_TYPE_LAYOUT_MAP.map { it.key }.toTypedArray()
        }

        fun getLayoutId(viewTypeId: String?): Int {
            // A null or unmapped view type falls back to the default play-details layout.
            return viewTypeId?.let { MEPlayDetailsFrame.VIEW_TYPE_LAYOUT_MAP[it] }
                ?: R.layout.metros_frame_playdetails
        }
    }

    class Factory : FrameFactory<MEPlayDetailsFrameParams> {
        override fun make(context: Context, params: MEPlayDetailsFrameParams): Frame<MEPlayDetailsFrameParams> {
            return MEPlayDetailsFrame(context, params)
        }

        /**
         * Returns "playDetails", the params type key, not the holder view type.
         */
        override fun typeKey() = FRAME_FACTORY_TYPE_KEY

        override fun paramClass(): Class<MEPlayDetailsFrameParams> =
            MEPlayDetailsFrameParams::class.java
    }
}
