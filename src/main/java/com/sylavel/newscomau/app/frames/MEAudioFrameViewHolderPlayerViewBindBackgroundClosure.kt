/*
 * Starts a Glide load of the URL when run and, once the drawable is ready, sets it as the item
 * view's background.
 */
package com.sylavel.newscomau.app.frames

import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the image at the given url and sets it as the item view's background.
 */
internal class MEAudioFrameViewHolderPlayerViewBindBackgroundClosure(private val itemView: View, private val url: String) :
    Runnable {

    override fun run() {
        Glide.with(itemView.context)
            .asDrawable()
            .load(url)
            .into(object : CustomTarget<Drawable>() {
                // Left empty, so clearing the load does not reset the background.
                override fun onLoadCleared(placeholder: Drawable?) {/* no-op */
                }

                // No failure handler is overridden here, so a failed load leaves the previous
                // background in place.
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    itemView.background = resource
                }
            })
    }
}
