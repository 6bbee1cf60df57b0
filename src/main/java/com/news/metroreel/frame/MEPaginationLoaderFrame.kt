/*
 * Declares a list frame that only shows a pagination-loading layout and wires it into the screens
 * frame system. Factory builds the frame from MEPaginationLoaderFrameParams under VIEW_TYPE. The
 * frame reports that same key from getViewType, and ViewHolderFactory inflates the loader layout
 * for it. All three must share the key for the frame to reach its holder. Nothing here reads the
 * cursor or request type in the params, and the holder adds no binding of its own.
 */
package com.news.metroreel.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.metroreel.R
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry

class MEPaginationLoaderFrame(context: Context, params: MEPaginationLoaderFrameParams) : Frame<MEPaginationLoaderFrameParams>(context, params) {

    companion object {
        /**
         * Serves as the factory type key, the frame's view type and the holder's only view type,
         * so changing it moves all three together.
         */
        private const val VIEW_TYPE = "metrosPaginationLoader"
    }

    /**
     * Left empty because the loader has no text to style.
     */
    override fun setFrameTextStyle() {}

    override fun getViewType(): String {
        return VIEW_TYPE
    }

    private class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<MECompetitorTitleFrame>(itemView) {
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): FrameViewHolderRegistry.FrameViewHolder<*> {
            // attachToRoot is false because the list container adds the returned view itself.
            val v = inflater.inflate(R.layout.frame_metros_pagination_loader, parent, false)
            return ViewHolder(v)
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE)
        }
    }

    class Factory : FrameFactory<MEPaginationLoaderFrameParams> {

        override fun make(context: Context, params: MEPaginationLoaderFrameParams): MEPaginationLoaderFrame {
            return MEPaginationLoaderFrame(context, params)
        }

        override fun typeKey(): String {
            return VIEW_TYPE
        }

        override fun paramClass(): Class<MEPaginationLoaderFrameParams> {
            return MEPaginationLoaderFrameParams::class.java
        }
    }
}
