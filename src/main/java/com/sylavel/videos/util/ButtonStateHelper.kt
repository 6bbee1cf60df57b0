package com.sylavel.videos.util

import android.content.Context
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.sylavel.videos.R

/**
 * The full-screen player's mute button face (missing from the tree; written from its caller,
 * NormalViewHolder): the muted or the sound-on icon.
 */
object ButtonStateHelper {
    fun updateMuteIcon(button: ImageButton, isMuted: Boolean, context: Context) {
        button.setImageDrawable(
            ContextCompat.getDrawable(context, if (isMuted) R.drawable.ic_volume_mute else R.drawable.ic_volume_unmute)
        )
    }
}
