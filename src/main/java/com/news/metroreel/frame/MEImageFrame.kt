/*
 * Subclasses the library image frame so that tapping a bound image frame opens its image through
 * the app's router. The factory inflates the app's own image_frame layout whatever the view type,
 * and the view holder adds the tap handler after the base bind runs.
 */
package com.news.metroreel.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.news.metroreel.MERouter
import com.news.metroreel.R
import com.sylavel.newskit.data.api.model.ImageFrameParams
import com.sylavel.newskit.frame.ImageFrame

class MEImageFrame(
    context: Context,
    params : ImageFrameParams
) : ImageFrame(context, params) {

    class ViewHolderFactory : ImageFrame.ViewHolderFactory() {

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): ImageFrame.ViewHolder {
            val itemView = inflater.inflate(R.layout.image_frame, parent, false)
            return ViewHolder(itemView)
        }
    }

    private class ViewHolder(itemView: View) : ImageFrame.ViewHolder(itemView) {
        override fun bind(frame: ImageFrame) {
            super.bind(frame)
            // Set on each bind, replacing any listener left from an earlier bind of a recycled
            // view.
            itemView.setOnClickListener {
                // Relies on the frame's params being ImageFrameParams and its router being an
                // MERouter.
                val image = (frame.params as ImageFrameParams).image
                // A null image makes the tap do nothing.
                if (image != null) {
                    (frame.router as MERouter).showImage(frame.context, image)
                }
            }
        }
    }
}
