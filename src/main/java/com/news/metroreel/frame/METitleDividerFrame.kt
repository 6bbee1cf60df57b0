/*
 * Defines a list frame that shows a title with a stroked line on each side of it. The factory
 * builds the frame from its params, and the view holder factory inflates the layout. On each bind,
 * the view holder fills the title and then builds one Paint from the divider settings. That Paint
 * draws both the left and the right line, either solid, dashed or dotted.
 */
package com.news.metroreel.frame

import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Paint.Style.STROKE
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.news.metroreel.R
import com.news.metroreel.ui.widget.NoFontPaddingTextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder
import com.news.screens.util.color.ColorParserImpl
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.data.api.model.DividerFrameParams.StrokeStyle.DASHED
import com.sylavel.newskit.data.api.model.DividerFrameParams.StrokeStyle.DOTTED
import com.sylavel.newskit.frame.DividerView
import kotlinx.android.extensions.LayoutContainer

/**
 * The frame's view type is the class's simple name, which is the same value the view holder
 * factory lists.
 */
class METitleDividerFrame(context: Context, params: METitleDividerFrameParams) : Frame<METitleDividerFrameParams>(context, params) {

    private val viewType = STYLE

    override fun getViewType() = this.viewType

    /**
     * Runs the shared text styling on the title params, which may be null.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
    }

    class Factory : FrameFactory<METitleDividerFrameParams> {

        /**
         * This is the key that frames of this kind are matched by, and it differs from the view
         * type string.
         */
        override fun typeKey() = TYPE_KEY

        override fun paramClass() = METitleDividerFrameParams::class.java

        override fun make(context: Context, params: METitleDividerFrameParams) = METitleDividerFrame(context, params)
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolder<out Frame<*>>> {

        override fun getViewTypes() = arrayOf(STYLE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): FrameViewHolder<out Frame<*>> {
            val view = inflater.inflate(R.layout.frame_title_divider, parent, false)

            return ViewHolder(view)
        }
    }

    private class ViewHolder(override val containerView: View) : FrameViewHolder<METitleDividerFrame>(containerView),
            LayoutContainer {

        override fun bind(frame: METitleDividerFrame) {
            super.bind(frame)

            val titleParams = frame.params.title

            if (titleParams != null) {
                // The params object is changed in place, so the title stays unselectable for any
                // later use of the same params.
                titleParams.selectable = false
                bindTextView(containerView.findViewById<NoFontPaddingTextView>(R.id.title), titleParams)
            }

            val divider = frame.params.divider

            // Both containers are emptied on every bind, because a reused holder would otherwise
            // keep old dividers or add new ones beside them. With no divider params, they stay
            // empty.
            containerView.findViewById<FrameLayout>(R.id.leftDividerContainer).removeAllViews()
            containerView.findViewById<FrameLayout>(R.id.rightDividerContainer).removeAllViews()

            if (divider != null) {
                val paint = Paint()
                // A missing color falls back to the fixed string. The width is given in dp and
                // becomes the stroke width in pixels.
                paint.color = ColorParserImpl.parse(divider.color ?: "#000")
                paint.style = STROKE
                paint.strokeWidth = frame.context.dpToPx(divider.width).toFloat()

                // With no style, or a style not listed here, no path effect is set and the line is
                // drawn solid.
                divider.style?.let { style ->
                    when (style) {
                        DASHED -> {
                                // Draws 32px dashes with 32px gaps, with the pattern shifted by
                                // 16px so each line starts halfway into a dash.
                                paint.pathEffect = DashPathEffect(floatArrayOf(32f, 32f),16f)
                            }
                        DOTTED -> {
                                // Each dot is a circle whose diameter is the stroke width, stamped
                                // every two widths and starting one width in. For a 4px stroke,
                                // that gives 4px dots every 8px.
                                val p = Path()
                                p.addCircle(0f, 0f, paint.strokeWidth / 2f, Path.Direction.CW)
                                paint.pathEffect = PathDashPathEffect(p,
                                        paint.strokeWidth * 2f, paint.strokeWidth, PathDashPathEffect.Style.TRANSLATE)
                            }
                        else -> {
                        }
                    }
                }

                // The same paint is used for both lines so that they match.
                addDivider(containerView.findViewById(R.id.leftDividerContainer),
                    paint)
                addDivider(containerView.findViewById(R.id.rightDividerContainer),
                    paint)
            }
        }

        private fun addDivider(dividerContainer: FrameLayout, paint: Paint) {
            val dividerView = DividerView(dividerContainer.context, paint)
            // The divider view is drawn in a software layer that uses this paint.
            dividerView.setLayerType(View.LAYER_TYPE_SOFTWARE, paint)

            // The container is as tall as the stroke, truncated to whole pixels, so a 2.5px stroke
            // gets a 2px row.
            dividerContainer.addView(dividerView,
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, paint.strokeWidth.toInt()))
        }
    }

    companion object {
        private val STYLE = METitleDividerFrame::class.java.simpleName
        private const val TYPE_KEY = "metrosTitleDivider"
    }
}
