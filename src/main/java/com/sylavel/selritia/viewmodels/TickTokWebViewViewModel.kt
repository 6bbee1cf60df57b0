package com.sylavel.selritia.viewmodels

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import embed.EmbedFactory

/**
 * Keeps the live blog's TikTok video embeds per item id, so a row that scrolls back into view reuses its
 * web layout instead of loading the embed again.
 */
class TickTokWebViewViewModel : ViewModel() {
    private val layouts = HashMap<String, FrameLayout>()

    /** The cached layout of [id], or a new web layout of the embed's [body] markup. */
    fun createWebViewLayout(context: Context, id: String, body: String, isDarkMode: Boolean): FrameLayout =
        layouts.getOrPut(id) { EmbedFactory.createPollEmbed(context, body, null, false, false, false, true, null) }

    override fun onCleared() {
        layouts.clear()
        super.onCleared()
    }
}
