/*
 * Runnable that pins minibarExoPlayer to the end of the minibar when the full-screen player
 * collapses, makes it visible and offsets it by destinationView's coordinates.
 */
package com.sylavel.newscomau.app.frames.audio.helper

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import com.sylavel.newscomau.app.R

internal class AudioPlayerViewHelperOnFullScreenCollapseClosure5(
        private val minibarExoPlayer: ViewGroup,
        private val destinationView: View
) : Runnable {
    override fun run() {
        val constraintSet = ConstraintLayout
                .LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

        constraintSet.endToEnd = R.id.minibar
        constraintSet.bottomToBottom = R.id.minibar
        // With both top and bottom tied to minibar, the player is centred vertically within it.
        constraintSet.topToTop = R.id.minibar
        // LayoutParams margins are in pixels, so this 16 is not scaled by density, and it applies
        // only because an end constraint is set.
        constraintSet.marginEnd = 16

        minibarExoPlayer.visibility=View.VISIBLE

        minibarExoPlayer.layoutParams = constraintSet
        minibarExoPlayer.translationX=destinationView.x
        minibarExoPlayer.translationY=destinationView.y
    }
}
