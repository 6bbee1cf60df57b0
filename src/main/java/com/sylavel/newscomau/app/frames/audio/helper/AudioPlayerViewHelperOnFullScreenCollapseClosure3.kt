/*
 * Runnable that shows exoDurationPlaceHolder in the collapsed layout on the row of time_elapsed,
 * between the progress bar and minibar_exo_player, then shifts it by destinationView's x and y.
 */
package com.sylavel.newscomau.app.frames.audio.helper

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.sylavel.newscomau.app.R

internal class AudioPlayerViewHelperOnFullScreenCollapseClosure3(
        private val exoDurationPlaceHolder: TextView,
        private val destinationView: View
) : Runnable {
    override fun run() {
        val constraintSet = ConstraintLayout
                .LayoutParams(ConstraintSet.WRAP_CONTENT, ConstraintSet.WRAP_CONTENT).apply {
                    // Top and bottom tied to time_elapsed centre the view vertically on it.
                    // Start-to-end of progress paired with end-to-start of minibar_exo_player
                    // centres it horizontally in that gap, using the default 0.5 bias.
                    bottomToBottom = R.id.time_elapsed
                    endToStart = R.id.minibar_exo_player
                    startToEnd = R.id.progress
                    topToTop = R.id.time_elapsed
                }

        exoDurationPlaceHolder.visibility=View.VISIBLE

        exoDurationPlaceHolder.layoutParams = constraintSet
        exoDurationPlaceHolder.translationX=destinationView.x
        exoDurationPlaceHolder.translationY=destinationView.y
    }
}
