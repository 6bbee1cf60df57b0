/*
 * Defines a frame that renders an MEHomeHeaderView configured from the frame's params. Factory
 * creates the frame for the metrosLogoWeatherDate type key, ViewHolderFactory builds a FrameLayout
 * that wraps a new header view, and ViewHolder takes that header as the layout's first child. bind
 * applies padding, style and theme, hides the menu and clears the title; unbind destroys the
 * header.
 */
package com.news.metroreel.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.get
import com.news.metroreel.R
import com.news.metroreel.ui.widget.MEHomeHeaderView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry

class MELogoWeatherDateFrame(context: Context, params: MELogoWeatherDateFrameParams) : Frame<MELogoWeatherDateFrameParams>(context, params) {

    /**
     * Every instance reports this one view type, which is also the only type ViewHolderFactory
     * declares.
     */
    private val viewType: String = DEFAULT_VIEW_TYPE

    override fun getViewType(): String {
        return viewType
    }

    override fun setFrameTextStyle() {}

    class Factory : FrameFactory<MELogoWeatherDateFrameParams> {
        override fun paramClass(): Class<MELogoWeatherDateFrameParams> {
            return MELogoWeatherDateFrameParams::class.java
        }

        override fun make(context: Context, params: MELogoWeatherDateFrameParams): MELogoWeatherDateFrame {
            return MELogoWeatherDateFrame(context, params)
        }

        override fun typeKey(): String {
            return TYPE_KEY
        }
    }

    private class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<MELogoWeatherDateFrame>(itemView) {

        /**
         * Depends on the layout built in makeViewHolder, where the header is the only child, at
         * index 0; any other layout fails this cast.
         */
        private val headerView: MEHomeHeaderView = (itemView as ViewGroup)[0] as MEHomeHeaderView

        override fun bind(frame: MELogoWeatherDateFrame) {
            super.bind(frame)
            val headerView = this.headerView

            val paddingHorizontal = headerView.context.resources.getDimensionPixelSize(R.dimen.toolbar_padding_horizontal)
            val paddingVertical = headerView.context.resources.getDimensionPixelSize(R.dimen.toolbar_padding_vertical)
            headerView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            // Style and theme are read from the params on every bind, so a recycled holder picks
            // up the new frame's values.
            headerView.style = frame.params.style
            headerView.hideMenu = true
            headerView.title = null
            headerView.theme = frame.params.theme

        }

        override fun unbind() {
            super.unbind()
            // The header is destroyed on every unbind, and the same view instance is used again on
            // the next bind.
            headerView.destroy()
        }
    }


    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {

        override fun getViewTypes(): Array<String> {
            return arrayOf(DEFAULT_VIEW_TYPE)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): FrameViewHolderRegistry.FrameViewHolder<*> {
            // Each holder gets a new FrameLayout whose only child is the header, built in code
            // rather than inflated.
            return ViewHolder(FrameLayout(parent.context).apply { addView(MEHomeHeaderView(parent.context)) })
        }
    }

    companion object {
        private const val TYPE_KEY = "metrosLogoWeatherDate"
        private val DEFAULT_VIEW_TYPE = MELogoWeatherDateFrame::class.java.simpleName
    }
}
