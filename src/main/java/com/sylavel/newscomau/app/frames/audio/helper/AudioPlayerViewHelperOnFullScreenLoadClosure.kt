/*
 * Runnable that moves minibarExoPlayer into the full-screen layout on load, below the progress
 * control and centred on the play/pause controls, then applies destinationView's coordinates as
 * translation.
 */
package com.sylavel.newscomau.app.frames.audio.helper

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import com.sylavel.newscomau.app.R

/**
 * Places minibarExoPlayer below the fullscreen progress control,
 * moves it to destinationView's position and then shows it.
 * */
internal class AudioPlayerViewHelperOnFullScreenLoadClosure(
        private val minibarExoPlayer: ViewGroup,
        private val destinationView: View
) : Runnable {
    override fun run() {
        val constraintSet = ConstraintLayout
                .LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

        constraintSet.topToBottom = R.id.exo_progress_control_full_screen
        // Left and right both tied to play_pause_controls_fullscreen centre the player over that
        // group's width. They are left/right rather than start/end, so they do not mirror in
        // right-to-left layouts.
        constraintSet.leftToLeft = R.id.play_pause_controls_fullscreen
        constraintSet.rightToRight = R.id.play_pause_controls_fullscreen
        // This value is in pixels and takes effect only because a top constraint is set.
        constraintSet.topMargin = 32


        minibarExoPlayer.layoutParams = constraintSet

        // These offsets are added to the constrained position; destinationView's x and y are
        // relative to its own parent.
        minibarExoPlayer.translationX=destinationView.x
        minibarExoPlayer.translationY=destinationView.y

        minibarExoPlayer.visibility=View.VISIBLE

    }
}
