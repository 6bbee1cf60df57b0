package com.sylavel.newscomau.app.frames

import android.view.View

import com.sylavel.newscomau.app.R
import com.sylavel.newscomau.app.widget.MEAudioControlView

/**
 * Looks up the audio controls view inside the item view.
 */
internal class MEAudioFrameViewHolderPlayerViewAudioControlsClosure2(private val itemView: View) : () -> MEAudioControlView {
    /**
     * Looks the view up on every call instead of caching it; the layout must contain R.id.controls
     * or the call fails.
     */
    override fun invoke(): MEAudioControlView = itemView.findViewById(R.id.controls)
}
