/*
 * Opens an image gallery for the action's images, using an intent built by the frame's intent
 * helper. The gallery slides up from the bottom.
 */
package com.news.screens.models.base

import androidx.core.app.ActivityOptionsCompat

import com.news.screens.R
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.ImageData

open class OpenGalleryAction : Action() {
    lateinit var imageData: List<ImageData>

    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        frameViewHolder.frame?.let { frame ->
            val context = frameViewHolder.itemView.context ?: return
            // With no images there is nothing to show, so no activity is started.
            if (imageData.isEmpty()) return
            // An exit animation id of 0 means the current screen plays no exit animation.
            val options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.slide_from_bottom, 0).toBundle()
            context.startActivity(
                    frame.intentHelper.createImageGalleryIntent(
                            imageData = imageData,
                            colorStyles = frame.colorStyles,
                            containerInfo = frame.containerInfo
                    ), options)
        }
    }
}
