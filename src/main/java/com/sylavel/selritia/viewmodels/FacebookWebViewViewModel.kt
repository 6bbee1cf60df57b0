package com.sylavel.selritia.viewmodels

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import embed.EmbedFactory

/**
 * Keeps the live blog's Facebook embeds per item id, reused when the row scrolls back into view; the
 * embed is fitted to the row's width.
 */
class FacebookWebViewViewModel : ViewModel() {
    private val layouts = HashMap<String, FrameLayout>()

    /** The cached layout of [id], or a new web layout of the embed's [body] markup. */
    fun createWebViewLayout(
        context: Context,
        id: String,
        body: String,
        allowFullscreen: Boolean,
        isDarkMode: Boolean,
        contentWidth: Int,
    ): FrameLayout = layouts.getOrPut(id) {
        EmbedFactory.createPollEmbed(context, body, null, false, false, false, true, null)
    }

    override fun onCleared() {
        layouts.clear()
        super.onCleared()
    }
}
