/*
 * Shows a full-screen dialog with a transparent background for a video load failure. Its close and
 * retry buttons each dismiss the dialog and then run the matching callback.
 */
package com.sylavel.videos.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import app.videos.ui.DialogVideoErrorBinding as VideoLoadFailureBinding

class VideoLoadFailureDialog(
    context: Context,
    private val onRetry: () -> Unit,
    private val onClosButtonClicked: () -> Unit
) : Dialog(context) {
    private val binding: VideoLoadFailureBinding = VideoLoadFailureBinding.inflate(LayoutInflater.from(context))

    init {
        // This must come before setContentView, since window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        window?.apply {
            // Clears the default window background so only the inflated layout is drawn.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // Cancelling with back or an outside touch runs neither callback.
        setCancelable(true) // Allow dialog to be cancelable

        binding.apply {
            // Handle the close button click
            closeButton.setOnClickListener {
                // Dismisses first, so the callback runs after the dialog has been asked to close.
                dismiss()
                onClosButtonClicked.invoke()
            }
            // Handle the retry button click
            retryButton.setOnClickListener {
                dismiss()
                onRetry.invoke()
            }
        }
    }
}
