/*
 * Shows a game item as an image frame that opens the game when tapped. Factory builds the frame
 * from MEGameItemFrameParams, ViewHolderFactory inflates the shared image layout for the STYLE
 * view type, and ViewHolder binds the image, then passes title and url to MERouter.goToGame on
 * click.
 */
package com.news.metroreel.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.metroreel.MERouter
import com.news.metroreel.R
import com.news.screens.frames.FrameFactory
import com.sylavel.newskit.frame.ImageFrame

class MEGameItemFrame(context: Context, params: MEGameItemFrameParams) : ImageFrame(context, params) {

    /**
     * Returning STYLE is what pairs this frame with ViewHolderFactory, which claims only that view
     * type.
     */
    override fun getViewType() = STYLE

    class Factory : FrameFactory<MEGameItemFrameParams> {

        override fun paramClass(): Class<MEGameItemFrameParams> = MEGameItemFrameParams::class.java
        override fun make(context: Context, params: MEGameItemFrameParams): MEGameItemFrame =
                MEGameItemFrame(context, params)

        override fun typeKey(): String = TYPE_KEY

    }

    class ViewHolderFactory : ImageFrame.ViewHolderFactory() {

        override fun getViewTypes() = arrayOf(STYLE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ImageFrame.ViewHolder {
            val view = inflater.inflate(R.layout.image_frame, parent, false)
            return ViewHolder(view)
        }

    }

    private class ViewHolder(itemView: View) : ImageFrame.ViewHolder(itemView) {

        override fun bind(frame: ImageFrame) {
            super.bind(frame)
            // Params and router are read at click time, so either cast throws ClassCastException
            // if the frame has other params or a non-MERouter router.
            itemView.findViewById<View>(R.id.image_frame_view).setOnClickListener {
                val gameFrameParams = frame.params as MEGameItemFrameParams
                val router = frame.router as MERouter

                val title = gameFrameParams.title
                val url = gameFrameParams.url
                val context = itemView.context
                router.goToGame(title, url, context)
            }
        }

    }

    companion object {
        private const val TYPE_KEY = "metrosGameItem"
        private val STYLE = MEGameItemFrame::class.java.simpleName
    }
}
