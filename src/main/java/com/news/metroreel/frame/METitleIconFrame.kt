/*
 * Defines a list frame that shows a title and an icon inside a container laid out vertically or
 * horizontally. The factory and the view holder factory both use the metrosTitleIcon string, as
 * type key and as view type. On each bind, the view holder fills the title and icon and sends icon
 * clicks to navigation. It also rebuilds the container background from the corner radius, fill
 * color and border params, and sets the container margins to match.
 */
package com.news.metroreel.frame

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.news.metroreel.MERouter
import com.news.metroreel.R
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.frame.DebouncedOnClickListener

class METitleIconFrame(context: Context, meTitleIconFrameParams: METitleIconFrameParams) : Frame<METitleIconFrameParams>(context, meTitleIconFrameParams) {

    private val viewType = STYLE_METITLEICON

    override fun getViewType() = viewType

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
    }

    class Factory : FrameFactory<METitleIconFrameParams> {

        override fun typeKey() = "metrosTitleIcon"

        override fun paramClass() = METitleIconFrameParams::class.java

        override fun make(context: Context, params: METitleIconFrameParams): METitleIconFrame = METitleIconFrame(context, params)
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<out Frame<*>>> {

        override fun getViewTypes(): Array<String> = arrayOf("metrosTitleIcon")


        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): FrameViewHolderRegistry.FrameViewHolder<out Frame<*>> {

            val view = inflater.inflate(R.layout.frame_title_icon, parent, false)
            return ViewHolder(view)
        }
    }

    private class ViewHolder(itemView: View) : FrameViewHolder<METitleIconFrame>(itemView) {

        private val linearContainer = itemView.findViewById<LinearLayout>(R.id.linearContainer)
        private val titleTextView = itemView.findViewById<TextView>(R.id.local_title_text_view)
        private val iconImageView = itemView.findViewById<ImageView>(R.id.local_more_image_view)
        /**
         * The views and the layout's own margins are read once, when the holder is created and
         * before any bind changes the margins, so those margins can be restored later.
         */
        private val defaultTopMargin = (linearContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        private val defaultBottomMargin = (linearContainer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

        override fun bind(frame: METitleIconFrame) {
            super.bind(frame)

            val params = frame.params

            // Any style other than the exact string "vertical", null included, gives a horizontal
            // layout.
            linearContainer.orientation =
                    if (params.style == STYLE_VERTICAL) LinearLayout.VERTICAL
                    else LinearLayout.HORIZONTAL

            params.title?.let {
                bindTextView(titleTextView, it)
            }

            params.icon?.let {
                // The icon is loaded only when the params provide one.
                iconImageView?.let { it1 -> frame.imageLoader.loadInto(it, it1) }
            }

            // A new listener is set on every bind. Navigation is read from the params at click
            // time, and nothing happens if it is null. The router is cast to MERouter, so a router
            // of any other type makes the click throw.
            iconImageView.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    frame.params.navigation?.let {
                        (frame.router as MERouter).handleNavigation(frame.context,
                            it, colorStyles)
                    }
                }
            })

            // A fresh drawable is built on every bind, so radii, fill and stroke from an earlier
            // frame don't carry over.
            linearContainer.background = GradientDrawable().apply {
                params.cornerRadius?.let {
                    // A positive topAndBottom sets both the top and bottom radii; otherwise top
                    // and bottom are used separately. For example, with topAndBottom 0, top 8 and
                    // bottom 0, only the top corners get an 8dp radius.
                    val topRadius = if (it.topAndBottom > 0) itemView.context.dpToPx(it.topAndBottom).toFloat() else itemView.context.dpToPx(it.top).toFloat()
                    val bottomRadius = if (it.topAndBottom > 0) itemView.context.dpToPx(it.topAndBottom).toFloat() else itemView.context.dpToPx(it.bottom).toFloat()
                    // The array holds x and y radius pairs for the top-left, top-right,
                    // bottom-right and bottom-left corners, in that order.
                    setCornerRadii(floatArrayOf(topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius))
                }

                params.backgroundColor?.let {
                    val backgroundColor: Int = Color.parseColor(it)
                    // Passing two equal colors gives a solid fill.
                    setColors(intArrayOf(backgroundColor, backgroundColor))
                }

                params.border?.let {
                    // The stroke width is the mean of the four side widths in dp, so sides of 1,
                    // 2, 1 and 2 give 1.5dp. The color string goes through Color.parseColor, which
                    // throws on a value it cannot parse.
                    setStroke(itemView.context.dpToPx((it.side.left + it.side.top + it.side.right + it.side.bottom) / 4.0), Color.parseColor(it.style.color))

                    // A bordered container gets 5dp top and bottom margins. Margins are reset to
                    // the layout's own values when there is no border.
                    val layoutParams = linearContainer.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.apply {
                        topMargin = itemView.context.dpToPx(5)
                        // The bottom margin copies the top value that was just set.
                        bottomMargin = topMargin
                    }
                }

                // This reset is needed because the margins live on the container's layout params,
                // which otherwise keep the bordered values from an earlier bind.
                if (params.border == null) {
                    (linearContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin = defaultTopMargin
                        bottomMargin = defaultBottomMargin
                    }
                }
            }

        }
    }

    companion object {
        /**
         * This equals the literal string that both factories use as type key and view type.
         */
        private const val STYLE_METITLEICON = "metrosTitleIcon"
        private const val STYLE_VERTICAL = "vertical"
    }
}
