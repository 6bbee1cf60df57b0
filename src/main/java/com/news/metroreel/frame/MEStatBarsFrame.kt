/*
 * Renders a titled pair of horizontal bars whose lengths compare a left and a right numeric value,
 * in an inner-text or outer-text layout picked by the params style. The Factory builds the frame
 * from params, and getViewType chooses the layout key that ViewHolderFactory inflates. On bind,
 * the ViewHolder restores the layout's original constraints, binds the texts and posts bar
 * resizing until after measurement. Corner radii, margins and colours are then applied to each
 * bar. Both resize runnables share one ConstraintSet, and each clones the current layout before
 * editing it.
 */
package com.news.metroreel.frame

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.news.metroreel.R
import com.news.metroreel.frame.style.StrokeableRadiusFrameStyle
import com.news.metroreel.util.KotlinUtil
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder
import com.news.screens.models.styles.Text
import com.news.screens.util.extensions.dpToPx

import kotlin.math.max

class MEStatBarsFrame(context: Context, params: MEStatBarsFrameParams) :
    Frame<MEStatBarsFrameParams>(context, params) {

    companion object {
        private const val TYPE_KEY = "metrosStatBars"
        private const val STYLE_INNER_TEXT = "innerText"
        private const val STYLE_OUTER_TEXT = "outerText"
    }

    /**
     * Any style other than the two known keys, including null, falls back to the inner-text
     * layout.
     */
    override fun getViewType(): String = when (params.style) {
        STYLE_OUTER_TEXT -> STYLE_OUTER_TEXT
        STYLE_INNER_TEXT -> STYLE_INNER_TEXT
        else -> STYLE_INNER_TEXT
    }

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.leftValue, textStyles)
        applyTextStylesToText(params.rightValue, textStyles)
    }

    class Factory : FrameFactory<MEStatBarsFrameParams> {
        override fun typeKey() = TYPE_KEY
        override fun paramClass() = MEStatBarsFrameParams::class.java
        override fun make(context: Context, params: MEStatBarsFrameParams) =
            MEStatBarsFrame(context, params)
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolder<*>> {
        override fun getViewTypes(): Array<String> = arrayOf(STYLE_INNER_TEXT, STYLE_OUTER_TEXT)

        /**
         * A null or unknown view type id inflates the inner-text layout, matching the fallback in
         * getViewType.
         */
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): FrameViewHolder<*> = when (viewTypeId) {
            STYLE_OUTER_TEXT -> ViewHolder(
                inflater.inflate(
                    R.layout.frame_metros_stat_bars_outter_text,
                    parent,
                    false
                )
            )
            STYLE_INNER_TEXT -> ViewHolder(
                inflater.inflate(
                    R.layout.frame_metros_stat_bars_inner_text,
                    parent,
                    false
                )
            )
            else -> ViewHolder(
                inflater.inflate(
                    R.layout.frame_metros_stat_bars_inner_text,
                    parent,
                    false
                )
            )
        }
    }

    private class ViewHolder(itemView: View) : FrameViewHolder<MEStatBarsFrame>(itemView) {
        private val titleTextView: TextView = itemView.findViewById(R.id.title)
        private val leftValueTextView: TextView = itemView.findViewById(R.id.left_bar_value)
        private val rightValueTextView: TextView = itemView.findViewById(R.id.right_bar_value)
        private val leftBarView: View = itemView.findViewById(R.id.left_bar)
        private val rightBarView: View = itemView.findViewById(R.id.right_bar)
        private val constraintLayout: ConstraintLayout = itemView.findViewById(R.id.stat_bar_frame)
        /**
         * Scratch set shared by both posted resize runnables; each run clones the layout afresh,
         * so no state carries over between binds.
         */
        private val constraintSet = ConstraintSet()
        /**
         * Snapshot of the inflated layout's constraints taken once per holder, before any resize
         * has cleared an anchor.
         */
        private val initialConstraintSet = ConstraintSet().apply { clone(constraintLayout) }

        override fun bind(frame: MEStatBarsFrame) {
            super.bind(frame)
            // Recycled holders keep the cleared anchors and widths from an earlier bind, so the
            // original constraints are restored before anything is bound.
            initialConstraintSet.applyTo(constraintLayout)

            with(frame.params) {
                title?.let { bindTextView(titleTextView, it) }
                titleWidth?.let {
                    titleTextView.layoutParams.width = itemView.context.dpToPx(it)
                }

                // If either value is null, binding stops after the title: no value text, no
                // resizing and no bar styling happens.
                val (leftValue, rightValue) = KotlinUtil.ifNotNull(leftValue, rightValue)
                { leftValue, rightValue -> leftValue to rightValue } ?: return

                bindTextValue(leftValueTextView, leftValue)
                bindTextValue(rightValueTextView, rightValue)

                // toFloat throws NumberFormatException when a value's text is not a number.
                val leftValueFloat = leftValue.text.toFloat()
                val rightValueFloat = rightValue.text.toFloat()
                resizeLeftBar(leftValueFloat, rightValueFloat, constraintSet)
                resizeRightBar(rightValueFloat, leftValueFloat, constraintSet)

                // Both bar styles are needed; if either is missing, the bars keep their sizes but
                // get no background, corner or margin styling.
                val (leftBarStyle, rightBarStyle) = KotlinUtil.ifNotNull(
                    leftValueBarStyle,
                    rightValueBarStyle
                ) { leftBarStyle, rightBarStyle ->
                    leftBarStyle to rightBarStyle
                } ?: return

                styleLeftBar(leftBarView, leftBarStyle)
                styleRightBar(rightBarView, rightBarStyle)

            }
        }

        private fun resizeLeftBar(leftValue: Float, rightValue: Float, set: ConstraintSet) {
            // Posted so that it runs after layout, when the value text and bar views have real
            // measured widths.
            leftBarView.post(object : Runnable {
                override fun run() {
                    // Values that truncate to 0 (for example 0.4) fall back to the text width,
                    // which also avoids dividing by zero when both values are 0. For left 30 and
                    // right 60 the weight is 0.5: a measured bar of 400px becomes max(textWidth,
                    // 200).
                    val barWidth: Int =
                        if (leftValue.toInt() == 0) leftValueTextView.measuredWidth
                        else {
                            val barWeight = leftValue / max(leftValue, rightValue)
                            max(
                                leftValueTextView.measuredWidth,
                                (leftBarView.measuredWidth * barWeight).toInt()
                            )
                        }
                    set.clone(constraintLayout)
                    // Drops the bar's left anchor so it is held only by its other side, letting
                    // the explicit width below take effect instead of stretching between anchors.
                    set.clear(R.id.left_bar, 1 /* LEFT */)
                    set.applyTo(constraintLayout)
                    leftBarView.layoutParams.width = barWidth
                }
            })
        }

        private fun resizeRightBar(rightValue: Float, leftValue: Float, set: ConstraintSet) {
            rightBarView.post(object : Runnable {
                override fun run() {
                    val barWidth: Int =
                        if (rightValue.toInt() == 0) rightValueTextView.measuredWidth
                        else {
                            // The larger value always gets weight 1 and keeps its full measured
                            // width. For right 60 and left 30, the right bar stays at its measured
                            // width.
                            val barWeight = rightValue / max(rightValue, leftValue)
                            max(
                                rightValueTextView.measuredWidth,
                                (rightBarView.measuredWidth * barWeight).toInt()
                            )
                        }
                    set.clone(constraintLayout)
                    // Mirror of the left bar: the right anchor is cleared so the bar keeps its
                    // left attachment and takes the computed width.
                    set.clear(R.id.right_bar, 2 /* RIGHT */)
                    set.applyTo(constraintLayout)
                    rightBarView.layoutParams.width = barWidth
                }
            })
        }

        private fun styleLeftBar(barView: View, style: StrokeableRadiusFrameStyle) {
            barView.apply {
                // A fresh drawable per bind, so corners and colour from an earlier bind do not
                // persist.
                background = GradientDrawable().apply {
                    style.cornerRadius?.let {
                        // cornerRadii takes an x and y radius per corner. Only the left corners
                        // are rounded, the outer end of the left bar.
                        itemView.context.dpToPx(it).toFloat().let { cornerSize ->
                            cornerRadii = floatArrayOf(
                                /* top-left corner */ cornerSize, cornerSize,
                                /* top-right corner */ 0f, 0f,
                                /* bottom-right corner */ 0f, 0f,
                                /* bottom-left corner */ cornerSize, cornerSize
                            )
                        }
                    }

                    styleMarginAndBackgroundColor(style, barView)
                }
            }
        }

        private fun styleRightBar(barView: View, style: StrokeableRadiusFrameStyle) {
            barView.apply {
                background = GradientDrawable().apply {
                    style.cornerRadius?.let {
                        // Only the right corners are rounded, the outer end of the right bar.
                        itemView.context.dpToPx(it).toFloat().let { cornerSize ->
                            cornerRadii = floatArrayOf(
                                /* top-left corner */ 0f, 0f,
                                /* top-right corner */ cornerSize, cornerSize,
                                /* bottom-right corner */ cornerSize, cornerSize,
                                /* bottom-left corner */ 0f, 0f
                            )
                        }
                    }

                   styleMarginAndBackgroundColor(style, barView)
                }
            }
        }

        /**
         * Declared on GradientDrawable so that colors in this body sets the drawable being built.
         */
        private fun GradientDrawable.styleMarginAndBackgroundColor(
            style: StrokeableRadiusFrameStyle,
            barView: View
        ) {
            style.margins.let {
                (barView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = itemView.context.dpToPx(it.left)
                    topMargin = itemView.context.dpToPx(it.top)
                    rightMargin = itemView.context.dpToPx(it.right)
                    bottomMargin = itemView.context.dpToPx(it.bottom)
                }
            }

            style.backgroundColor?.let {
                // Two identical gradient stops give a solid fill. Color.parseColor throws
                // IllegalArgumentException on a colour string it cannot parse.
                colors = intArrayOf(
                    Color.parseColor(it),
                    Color.parseColor(it)
                )
            }
        }

        private fun bindTextValue(textView: TextView, value: Text) {
            // valueWidth (dp) applies only in the outer-text layout; the inner-text layout keeps
            // the inflated width.
            if (frame?.getViewType() == STYLE_OUTER_TEXT) {
                frame?.params?.valueWidth?.let {
                    textView.layoutParams.width = itemView.context.dpToPx(it)
                }
            }
            bindTextView(textView, value)
        }
    }

}
