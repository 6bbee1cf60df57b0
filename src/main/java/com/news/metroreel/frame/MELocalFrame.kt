/*
 * Shows a local-area prompt frame with a title, a label, a tappable search field and an expander
 * button, but only while the stored user preference has no postcode. Factory builds the frame from
 * its params, and ViewHolderFactory inflates frame_local under the shared "metrosLocal" key.
 * ViewHolder.bind lays out and fills the views, routes search taps to MERouter, and subscribes to
 * the frame's event bus. Expanded state is one flag in the companion, shared by every instance;
 * onAppear and onDisappear broadcast it as LocalFrameExpandEvent. Each bind disposes the previous
 * subscription before it makes a new one.
 */
package com.news.metroreel.frame

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.news.c3po.UserPreference
import com.news.metroreel.MEApp
import com.news.metroreel.MERouter
import com.news.metroreel.R
import com.news.metroreel.util.isNULLOrBlank
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.util.color.ColorParserImpl
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.data.api.model.DividerFrameParams
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.sylavel.newskit.frame.DividerView

/**
 * The view type returned here must equal the key used by Factory and ViewHolderFactory, so that
 * these params reach this holder.
 */
class MELocalFrame(context: Context, meLocalFrameParams: MELocalFrameParams) : Frame<MELocalFrameParams>(context, meLocalFrameParams) {

    override fun getViewType(): String =
        STYLE_MELOCAL

    /**
     * Applies the same textStyles to all four texts; when searchField or expander is null, a null
     * title is passed on.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.label, textStyles)
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.searchField?.title, textStyles)
        applyTextStylesToText(params.expander?.title, textStyles)
    }

    companion object {
        private const val STYLE_MELOCAL = "metrosLocal"
        /**
         * Because the flag lives in the companion, it is a single static value shared by every
         * frame and holder, not per-frame state.
         */
        @JvmField
        var isExpanded = false
    }

    /**
     * Maps the "metrosLocal" type key to MELocalFrameParams, so params of that key are built into
     * an MELocalFrame.
     */
    class Factory : FrameFactory<MELocalFrameParams> {
        override fun typeKey(): String {
            return STYLE_MELOCAL; }

        override fun paramClass(): Class<MELocalFrameParams> {
            return MELocalFrameParams::class.java; }

        override fun make(context: Context, params: MELocalFrameParams): MELocalFrame {
            return MELocalFrame(context, params); }

    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {
        override fun getViewTypes(): Array<String> = arrayOf(STYLE_MELOCAL)

        /**
         * The viewTypeId is ignored because only one type is registered; the layout is inflated
         * without attaching it to parent.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): FrameViewHolderRegistry.FrameViewHolder<*> {

            val layout = inflater.inflate(R.layout.frame_local, parent, false)
            return MELocalFrame.ViewHolder(layout)
        }
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<MELocalFrame>(itemView) {
        private val layout = itemView.findViewById(R.id.frame_local) as ConstraintLayout
        private val titleTextView = itemView.findViewById(R.id.title_text_view) as TextView
        private val searchLayout = itemView.findViewById(R.id.search_field_layout) as FrameLayout
        private val labelTextView = itemView.findViewById(R.id.label_text_view) as TextView
        private val searchImageView = itemView.findViewById(R.id.local_image_view) as ImageView
        private val searchFieldTextView = itemView.findViewById(R.id.search_field_text_view) as TextView
        private val dividerLayout = itemView.findViewById(R.id.local_divider_layout) as LinearLayout
        private val expanderTextView = itemView.findViewById(R.id.local_expander_text_view) as TextView
        private val expanderImageView = itemView.findViewById(R.id.local_expander_image_view) as ImageView
        private val expandableButton = itemView.findViewById(R.id.local_expander_button) as Button
        /**
         * Holds the dispose call for the current event bus subscription, or null when none is
         * active.
         */
        private var disposeExpandSubscription: (() -> Unit)? = null

        override fun bind(frame: MELocalFrame) {
            super.bind(frame)
            // A recycled holder may still be subscribed for its previous frame, so that
            // subscription is dropped before anything else is bound.
            disposeExpandSubscription?.invoke()
            disposeExpandSubscription = null

            val application = itemView.context.applicationContext as MEApp
            // A null preference value counts as no postcode, so the frame stays visible.
            val userPreference = (application.userPreference.value) as UserPreference?

            // Hide the frame once the user has a postcode set
            if(userPreference != null && userPreference?.postcode != null && userPreference?.postcode?.isNULLOrBlank() == false) {
                // Returning early skips all binding; since the old subscription was already
                // disposed, a hidden frame holds no subscription.
                layout.isVisible = false
                return
            } else {
                layout.isVisible = true
            }

            frame.params.title?.let { bindTextView(titleTextView, it) }

            when {
                // The interactive layout needs all three of label, searchField and expander; if
                // any one is missing, the else branch hides those views and only the title and
                // divider remain.
                frame.params.label != null && frame.params.searchField != null && frame.params.expander != null -> {

                    val label = frame.params.label
                    val searchField = frame.params.searchField
                    val expander = frame.params.expander

                    // NORMAL lets the label end freely and stretches the title and search field
                    // across the width. CENTER pins the label to both parent edges and fixes the
                    // widths at 440dp and 338dp. Any other style keeps whatever layout params the
                    // holder already has.
                    when (frame.params.style) {
                        MELocalFrameParams.STYLE.NORMAL -> {
                            (labelTextView.layoutParams as ConstraintLayout.LayoutParams).endToEnd = ConstraintLayout.LayoutParams.UNSET
                            (titleTextView.layoutParams as ConstraintLayout.LayoutParams).width = ConstraintLayout.LayoutParams.MATCH_PARENT
                            (searchLayout.layoutParams as ConstraintLayout.LayoutParams).width = ConstraintLayout.LayoutParams.MATCH_PARENT
                        }
                        MELocalFrameParams.STYLE.CENTER -> {
                            (labelTextView.layoutParams as ConstraintLayout.LayoutParams).endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            (titleTextView.layoutParams as ConstraintLayout.LayoutParams).width = searchLayout.context.dpToPx(440)
                            (searchLayout.layoutParams as ConstraintLayout.LayoutParams).width = searchLayout.context.dpToPx(338)
                        }
                        else -> {}
                    }

                    label?.let { bindTextView(labelTextView, it) }
                    // Visibility is set explicitly because an earlier bind of this holder may have
                    // taken the else branch and set these views to gone.
                    labelTextView.isVisible = true
                    searchLayout.isVisible = true
                    dividerLayout.isVisible = true
                    expanderImageView.isVisible = true
                    expanderTextView.isVisible = true
                    expandableButton.isVisible = true
                    searchField?.let {
                        // Icon and title are bound only together; if either is null, the image and
                        // text keep what they showed before.
                        if (it.icon != null && it.title != null) {
                            frame.imageLoader.loadInto(it.icon, searchImageView)
                            bindTextView(searchFieldTextView, it.title)
                        }
                    }

                    searchLayout.setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(v: View) {
                            // The tap hands the frame's navigation and this holder's colorStyles
                            // to MERouter; with no navigation, the tap does nothing.
                            frame.params.navigation?.let {
                                (frame.router as MERouter).handleNavigation(frame.context, it, colorStyles)
                            }
                        }
                    })

                    expander?.let {
                        if (it.icon != null && it.title != null) {
                            frame.imageLoader.loadInto(it.icon, expanderImageView)
                            bindTextView(expanderTextView, it.title)
                        }
                    }

                    // A background is drawn only when gradient and both radius sets are present,
                    // and bind always starts with the collapsed corners (isExpanded false).
                    val gradient = frame.params.gradient
                    val cornerRadius = frame.params.cornerRadius
                    val expandedCornerRadius = frame.params.expandedCornerRadius
                    if (gradient != null && cornerRadius != null && expandedCornerRadius != null)
                        setTopFrameBackground(gradient, cornerRadius, expandedCornerRadius, false, itemView.context)


                    // Handle expand events and clicks on the expander
                    val expandSubscription = frame.eventBus.observable().subscribe(MELocalFrameViewHolderBindInlinedRunLambda2(frame.params, this, frame))
                    // The dispose call is wrapped in a lambda so the next bind can cancel the
                    // subscription without keeping its type.
                    disposeExpandSubscription = { expandSubscription.dispose() }
                    // The click listener gets the same params, holder and frame as the event
                    // subscriber.
                    expandableButton.setOnClickListener(MELocalFrameViewHolderBindInlinedRunLambda3(frame.params, this, frame))
                }
                else -> {
                    // Gone, unlike invisible, also removes the space these views take up.
                    labelTextView.isGone = true
                    searchLayout.isGone = true
                    dividerLayout.isGone = true
                    expanderImageView.isGone = true
                    expanderTextView.isGone = true
                    expandableButton.isGone = true
                }
            }
            frame.params.divider?.let { dividerParam ->
                val dividerPaint = Paint()
                // A divider with no color falls back to "#000".
                dividerPaint.color = ColorParserImpl.parse(dividerParam.color ?: "#000")
                dividerPaint.style = Paint.Style.STROKE
                // The width is converted from dp to px, and this stroke width later also sets the
                // divider view's height.
                dividerPaint.strokeWidth = itemView.context.dpToPx(dividerParam.width).toFloat()
                when (dividerParam.style) {
                    // Dashes are 32px on and 32px off, starting 16px into the pattern.
                    DividerFrameParams.StrokeStyle.DASHED -> dividerPaint.pathEffect = DashPathEffect(floatArrayOf(32f,32f), 16f)
                    DividerFrameParams.StrokeStyle.DOTTED -> {
                        val dotPath = Path()
                        // For dotted lines, each dot is a circle with a radius of half the stroke,
                        // stamped every two strokes. For example, a 4px stroke gives 2px-radius
                        // dots every 8px with a 4px phase.
                        dotPath.addCircle(0f, 0f, (dividerPaint.strokeWidth)/2, Path.Direction.CW)
                        dividerPaint.pathEffect = PathDashPathEffect(dotPath, (dividerPaint.strokeWidth)*2, dividerPaint.strokeWidth, PathDashPathEffect.Style.TRANSLATE)
                    }
                    else -> {}
                }
                val dividerView = DividerView(itemView.context, dividerPaint)
                // The divider is drawn in a software layer that uses the same paint.
                dividerView.setLayerType(View.LAYER_TYPE_SOFTWARE, dividerPaint)
                // The height is the stroke width cut to an int, so a 2.5px stroke gives a 2px-high
                // view.
                dividerView.layoutParams = LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, dividerPaint.strokeWidth.toInt())
                // Earlier divider views are removed before the new one is added on each bind.
                dividerLayout.removeAllViews()
                dividerLayout.addView(dividerView)
            }
        }

        /**
         * Builds a gradient over the colors list, left to right or top to bottom, and
         * Color.parseColor throws on an unparseable entry. cornerRadii is set in x,y pairs for
         * top-left, top-right, bottom-right and bottom-left. Collapsed, all eight values use
         * topAndBottom. Expanded, the first four use top and the last four use bottom; for
         * example, top 16 and bottom 0 rounds only the upper corners.
         */
        internal fun setTopFrameBackground(gradientBgParams: MELocalFrameParams.GradientBg, cornerRadiusParams: MELocalFrameParams.CornerRadius, expandedCornerRadiusParams: MELocalFrameParams.CornerRadius, isExpanded: Boolean, context: Context) {
            layout.background = GradientDrawable(if(gradientBgParams.isHorizontal) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM, IntArray(gradientBgParams.colors.size) { index -> Color.parseColor(gradientBgParams.colors[index]) })
                .apply {
                    if(!isExpanded) {
                        cornerRadii = floatArrayOf(context.dpToPx(cornerRadiusParams.topAndBottom).toFloat(), context.dpToPx(cornerRadiusParams.topAndBottom).toFloat(),
                            context.dpToPx(cornerRadiusParams.topAndBottom).toFloat(), context.dpToPx(cornerRadiusParams.topAndBottom).toFloat(),
                            context.dpToPx(cornerRadiusParams.topAndBottom).toFloat(), context.dpToPx(cornerRadiusParams.topAndBottom).toFloat(),
                            context.dpToPx(cornerRadiusParams.topAndBottom).toFloat(), context.dpToPx(cornerRadiusParams.topAndBottom).toFloat()
                        )
                    } else {
                        cornerRadii = floatArrayOf(context.dpToPx(expandedCornerRadiusParams.top).toFloat(), context.dpToPx(expandedCornerRadiusParams.top).toFloat(),
                            context.dpToPx(expandedCornerRadiusParams.top).toFloat(), context.dpToPx(expandedCornerRadiusParams.top).toFloat(),
                            context.dpToPx(expandedCornerRadiusParams.bottom).toFloat(), context.dpToPx(expandedCornerRadiusParams.bottom).toFloat(),
                            context.dpToPx(expandedCornerRadiusParams.bottom).toFloat(), context.dpToPx(expandedCornerRadiusParams.bottom).toFloat()
                        )
                    }

            }
        }

        /**
         * Same gradient as setTopFrameBackground, but the corners come from cornerRadius top and
         * bottom rather than topAndBottom.
         */
        private fun setCollapsibleFrameBackground(gradientBgParams: MELocalFrameParams.GradientBg, cornerRadiusParams: MELocalFrameParams.CornerRadius, context: Context) {
            layout.background = GradientDrawable(if(gradientBgParams.isHorizontal) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM, IntArray(gradientBgParams.colors.size) { index -> Color.parseColor(gradientBgParams.colors[index]) })
                .apply {
                    cornerRadii = floatArrayOf(context.dpToPx(cornerRadiusParams.top).toFloat(), context.dpToPx(cornerRadiusParams.top).toFloat(),
                        context.dpToPx(cornerRadiusParams.top).toFloat(), context.dpToPx(cornerRadiusParams.top).toFloat(),
                        context.dpToPx(cornerRadiusParams.bottom).toFloat(), context.dpToPx(cornerRadiusParams.bottom).toFloat(),
                        context.dpToPx(cornerRadiusParams.bottom).toFloat(), context.dpToPx(cornerRadiusParams.bottom).toFloat()
                    )
                }
        }

        internal fun rotateExpanderIcon(isExpanded: Boolean) {
            // Turns the icon from 0 to 180 degrees when expanding and back from 180 to 0 when
            // collapsing, using the animator's default duration.
            ObjectAnimator.ofFloat(expanderImageView, "rotation", *(if(isExpanded) floatArrayOf(0F, 180F) else floatArrayOf( 180F, 0F)) ).start()
        }

        override fun onAppear() {
            super.onAppear()

            // On appearing, this replaces the background set in bind with cornerRadius top and
            // bottom corners; expandedCornerRadius is not needed here.
            if (frame?.params?.gradient != null && frame?.params?.cornerRadius != null)
                setCollapsibleFrameBackground(frame?.params?.gradient!!, frame?.params?.cornerRadius!!, itemView.context)

            // Broadcasts the shared flag, so the event carries the last state any frame set, not
            // one kept for this frame.
            frame?.eventBus?.send(LocalFrameExpandEvent(isExpanded))
        }

        override fun onDisappear() {
            super.onDisappear()

            // Sends the same shared state on disappearing; the flag itself is left unchanged.
            frame?.eventBus?.send(LocalFrameExpandEvent(isExpanded))
        }

        /**
         * Returns true, opting this holder into the onAppear and onDisappear callbacks above.
         */
        override fun needsLifeCycle(): Boolean = true
    }
}
