/*
 * Shows a byline text with an optional underline drawn as the bottom compound drawable of the
 * TextView and sized to its laid-out lines. Factory builds the frame under the "byline" key, and
 * ViewHolderFactory inflates the layout for its single view type. ViewHolder binds the text and
 * removes any earlier drawable. It then applies the underline right away if the view's layout is
 * current, or otherwise after the next layout pass through a one-shot listener. The width
 * calculation depends on the TextView's Layout lines.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.BylineFrameParams
import kotlin.math.roundToInt

open class BylineFrame(context: Context, params: BylineFrameParams) : Frame<BylineFrameParams>(context, params) {

    override fun getViewType(): String {
        return VIEW_TYPE_BYLINE
    }

    override fun setFrameTextStyle() {
        // Applies the frame's text styles to the byline text, which bindTextView later shows.
        applyTextStylesToText(params.byline, textStyles)
    }

    open class Factory : FrameFactory<BylineFrameParams> {

        override fun paramClass(): Class<BylineFrameParams> {
            return BylineFrameParams::class.java
        }

        override fun typeKey(): String {
            return "byline"
        }

        override fun make(context: Context, params: BylineFrameParams): BylineFrame {
            return BylineFrame(context, params)
        }

    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> {
            return arrayOf<String>(VIEW_TYPE_BYLINE)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            val view = inflater.inflate(R.layout.byline_frame, parent, false)
            return ViewHolder(view)
        }
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<BylineFrame>(itemView) {

        protected open val bylineTextView: TextView = itemView.findViewById(R.id.byline_text_view)

        override fun bind(frame: BylineFrame) {
            super.bind(frame)
            val byline = frame.params.byline
            if (byline != null) {
                bindTextView(bylineTextView, byline)
            } else {
                // Clearing the text stops a recycled holder from showing the previous frame's
                // byline.
                bylineTextView.text = null
            }

            // Cleared on every bind so an underline from a previous frame does not stay when the
            // new frame has no decoration.
            bylineTextView.setCompoundDrawablesRelative(null, null, null, null)
            val underlineDecoration = frame.params.underlineDecoration
            if (underlineDecoration != null) {
                // The view must be laid out and have no pending layout request; otherwise its
                // Layout may be stale or absent.
                val isViewLayoutValid = ViewCompat.isLaidOut(bylineTextView) && !bylineTextView.isLayoutRequested
                if (isViewLayoutValid) {
                    applyDecoration(underlineDecoration)
                } else {
                    // Forces us to do this after the TextView does a measure pass.
                    bylineTextView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            // Removed first so each scheduled decoration runs only once.
                            view.removeOnLayoutChangeListener(this)
                            applyDecoration(underlineDecoration)
                        }
                    })
                }
            }
        }

        protected open fun applyDecoration(decoration: BylineFrameParams.UnderlineDecoration) {
            // Relies on the view having been laid out, which bind checks or waits for.
            val layout: Layout = bylineTextView.layout
            val lineCount = layout.lineCount
            if (lineCount <= 0) return

            // Starting at the integer extremes lets the first line set both values.
            var minLineLeft = Integer.MAX_VALUE
            var maxLineWidth = Integer.MIN_VALUE
            for (index in 0 until lineCount) {
                minLineLeft = Math.min(minLineLeft, layout.getLineLeft(index).roundToInt())
                maxLineWidth = Math.max(maxLineWidth, layout.getLineWidth(index).roundToInt())
            }
            // Compute the underline offsets from the layout width and the widest line
            val leftOffset = -(layout.width - maxLineWidth) / 2 + minLineLeft
            val rightOffset = leftOffset + maxLineWidth
            // The rectangle is decoration.thickness pixels tall, starting at y 0.
            val bounds = Rect(leftOffset, 0, rightOffset, decoration.thickness)

            val color: Int? = colorStyleHelper.obtainColor(decoration.color, decoration.colorID, colorStyles)

            // Falls back to white when neither colour nor colorID resolves.
            val drawable = ColorDrawable(color ?: Color.WHITE)
            drawable.bounds = bounds
            bylineTextView.setCompoundDrawablesRelative(null, null, null, drawable)
        }
    }

    companion object {
        private const val VIEW_TYPE_BYLINE = "BylineFrame.VIEW_TYPE_BYLINE"
    }

}
