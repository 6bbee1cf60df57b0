package com.sylavel.selritia.viewmodels

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import embed.EmbedFactory

/**
 * Keeps the live blog's YouTube embeds per video id: each is the embed's player page (its src) in a
 * web layout, reused when the row scrolls back into view.
 */
class YouTubeWebViewViewModel : ViewModel() {
    private val layouts = HashMap<String, FrameLayout>()

    /** The cached layout of [youtubeId], or a new one loading [src] (the web player handles full screen). */
    fun createWebViewLayout(context: Context, youtubeId: String, src: String, allowFullscreen: Boolean): FrameLayout =
        layouts.getOrPut(youtubeId) { EmbedFactory.createPollEmbed(context, src, null, true, false, true, false, null) }

    override fun onCleared() {
        layouts.clear()
        super.onCleared()
    }
}
