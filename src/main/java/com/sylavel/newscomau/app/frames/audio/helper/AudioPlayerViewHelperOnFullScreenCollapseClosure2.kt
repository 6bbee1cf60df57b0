/*
 * Runnable that re-anchors exoPosition in the collapsed minibar, to the right of the thumbnail and
 * below the podcast title, then shows it and offsets it by destinationView's x and y.
 */
package com.sylavel.newscomau.app.frames.audio.helper

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sylavel.newscomau.app.R

internal class AudioPlayerViewHelperOnFullScreenCollapseClosure2(
        private val exoPosition: TextView,
        private val destinationView: View
) : Runnable {
    override fun run() {
        val constraintSet = ConstraintLayout
                .LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        // Only these two constraints are set, so the new params replace any earlier anchors and
        // margins, and the view sits at the start and top of that region.
        constraintSet.startToEnd = R.id.minibarIvThumbnail
        constraintSet.topToBottom = R.id.minibarPodcastTitle

        exoPosition.visibility=View.VISIBLE

        exoPosition.layoutParams = constraintSet
        // Translation is an offset from the constrained position, and x and y already include
        // destinationView's own translation within its parent.
        exoPosition.translationX=destinationView.x
        exoPosition.translationY=destinationView.y
    }
}
