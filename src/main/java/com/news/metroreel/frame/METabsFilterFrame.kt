/*
 * Renders a row of filter tabs for a screen. The Factory builds the frame from parsed params, the
 * ViewHolderFactory inflates the tabs container layout, and the ViewHolder rebuilds one horizontal
 * LinearLayout per tab on every bind. Before building, bind copies the screen view's current
 * filter value into params.selectedTabId, so the tab whose id matches is marked selected and shows
 * its selected label and background. Tapping an unselected tab posts an update of the screen's
 * current filter, then posts a second step asking the container to apply it, and records the tab
 * id as selected.
 */
package com.news.metroreel.frame

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.news.metroreel.R
import com.news.metroreel.util.KotlinUtil
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.NCImageView
import com.news.screens.util.extensions.dpToPx

class METabsFilterFrame(
    screenContext: Context, params: METabsFilterFrameParams
) : Frame<METabsFilterFrameParams>(screenContext, params) {

    companion object {
        /**
         * The same key is returned by getViewType and by ViewHolderFactory.getViewTypes, which is
         * how this frame is paired with its holder.
         */
        private const val VIEW_TYPE = "TabsContainerFrame.VIEW_TYPE"
        const val STYLE_TABS_FILTER_PACKED = "packed"
        const val STYLE_TABS_FILTER_SPREAD = "spread"
    }

    override fun getViewType() = VIEW_TYPE

    /**
     * Both labels of every tab get the frame's textStyles; a null tabs list or a null label is
     * skipped.
     */
    override fun setFrameTextStyle() {
        params.tabs?.forEach { tab ->
            tab.selectedLabel?.let { applyTextStylesToText(it, textStyles) }
            tab.unSelectedLabel?.let { applyTextStylesToText(it, textStyles) }
        }
    }

    object Factory : FrameFactory<METabsFilterFrameParams> {
        override fun typeKey() = "tabsFilter"

        override fun paramClass() = METabsFilterFrameParams::class.java

        override fun make(context: Context, params: METabsFilterFrameParams) =
            METabsFilterFrame(context, params)
    }

    object ViewHolderFactory : FrameViewHolderFactory<METabsFilterFrame.ViewHolder> {
        override fun getViewTypes() = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(
            inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?
        ) = ViewHolder(
            inflater.inflate(R.layout.frame_tabs_container, parent, false)
        )
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<METabsFilterFrame>(itemView) {
        private val tabsContainer: LinearLayout = itemView.findViewById(R.id.tabs_container)
        override fun bind(frame: METabsFilterFrame) {
            super.bind(frame)

            // Holders are reused, so without this clear each bind would append another full set of
            // tabs.
            tabsContainer.removeAllViews()
            // The current filter's value is the id of the selected tab
            frame.getScreenView()?.currentFilter?.let {
                // The filter value must be an integer string, because toInt throws on anything
                // else; with no screen view or no current filter, the stored selectedTabId is
                // kept.
                frame.params.selectedTabId = it.value.toInt()
            }

            frame.params.tabs?.forEach { tab ->
                LinearLayout(itemView.context).apply {
                    // Child order sets the visual order: the icon is added before the text, so it
                    // sits at the start. setTabText is also what sets isSelected, which the click
                    // check and the state-list background read.
                    setLayoutParams(this, frame)
                    setTabIcon(this, tab, frame)
                    setTabText(this, frame, tab)
                    setTabBackground(this, tab)
                    setOnClickListener {
                        // Tapping the tab that is already selected does nothing.
                        if (!isSelected) {
                            // The filter is stored on the screen view in one posted message and
                            // applied by the container in a later one. selectedTabId changes at
                            // once, even for a tab with no filter, but the tab highlight is only
                            // redrawn on the next bind.
                            itemView.post {
                                tab.filter?.let { feedFilter ->
                                    frame.getScreenView()?.currentFilter =
                                        feedFilter
                                    itemView.post {
                                        frame.container?.applyFilter(feedFilter)
                                    }
                                }
                            }
                            frame.params.selectedTabId = tab.id
                        }
                    }
                }.run {
                    tabsContainer.addView(this)
                }
            }
        }

        private fun setLayoutParams(layout: LinearLayout, frame: METabsFilterFrame) {
            layout.orientation = LinearLayout.HORIZONTAL
            // With "spread", each tab gets zero width and weight 1, so the tabs share the
            // container width equally. Any other style, including null or "packed", wraps its
            // content.
            layout.layoutParams = when (frame.params.style) {
                STYLE_TABS_FILTER_SPREAD -> {
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        weight = 1F
                    }
                }
                else -> {
                    LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                }
            }
        }

        private fun setTabText(
            layout: LinearLayout,
            frame: METabsFilterFrame,
            tab: METabsFilterFrameParams.Tab
        ) {
            TextView(layout.context).apply {
                // When selectedTabId is null, no label is bound and the TextView stays empty. A
                // tab with a null id is never selected.
                frame.params.selectedTabId?.let { activeTabId ->
                    if (tab.id != null && tab.id == activeTabId) {
                        layout.isSelected = true
                        tab.selectedLabel?.let { bindTextView(this, it) }
                    } else {
                        tab.unSelectedLabel?.let { bindTextView(this, it) }
                    }
                }
            }.run {
                layout.addView(this)
            }
        }

        private fun setTabIcon(
            layout: LinearLayout,
            tab: METabsFilterFrameParams.Tab,
            frame: METabsFilterFrame
        ) {
            with(layout.context) {
                NCImageView(this).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    // The icon's start margin is taken from the unselected label's right inset,
                    // converted from dp. The same margin is used in both states.
                    tab.unSelectedLabel
                        ?.textInset
                        ?.let { textInset ->
                            layoutParams = (layoutParams as? LinearLayout.LayoutParams)?.apply {
                                marginStart = (this@with).dpToPx(textInset.right)
                            }
                        }
                    // The image's width and height, in dp, become the view's minimum size before
                    // it loads.
                    tab.iconUrl?.let { icon ->
                        minimumWidth = (this@with).dpToPx(icon.width)
                        minimumHeight = (this@with).dpToPx(icon.height)
                        frame.imageLoader.loadInto(icon, this)
                    }
                }.run {
                    layout.addView(this)
                }
            }
        }

        private fun setTabBackground(layout: LinearLayout, tab: METabsFilterFrameParams.Tab) {
            val backgroundColor = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // 0, a fully transparent ARGB value, is passed as the default colour.
                setColor(KotlinUtil.parseColor(tab.selectedBackgroundColor, 0))
                tab.cornerRadius?.let {
                    with(layout.context) {
                        // cornerRadii holds x/y pairs for top-left, top-right, bottom-right and
                        // bottom-left. Here the top radius fills both top corners and the bottom
                        // radius fills both bottom corners.
                        cornerRadii = floatArrayOf(
                            this.dpToPx(it.top).toFloat(),
                            this.dpToPx(it.top).toFloat(),
                            this.dpToPx(it.top).toFloat(),
                            this.dpToPx(it.top).toFloat(),
                            this.dpToPx(it.bottom).toFloat(),
                            this.dpToPx(it.bottom).toFloat(),
                            this.dpToPx(it.bottom).toFloat(),
                            this.dpToPx(it.bottom).toFloat()
                        )
                    }
                }
            }
            // Only the selected state has a drawable, so unselected tabs show no background.
            layout.background = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_selected), backgroundColor)
            }
        }
    }
}
