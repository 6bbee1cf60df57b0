package com.sylavel.selritia.viewmodels

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import embed.EmbedFactory

/**
 * Keeps the live blog's plain web embeds per item id, reused when the row scrolls back into view. The embed is
 * markup loaded against the site's host, or a page address when [createWebView]'s isUrl is set;
 * onStateChange hears whether it is still loading.
 */
class BasicWebViewViewModel : ViewModel() {
    private val layouts = HashMap<String, FrameLayout>()

    /** The cached layout of [id], or a new web layout of [content]. */
    fun createWebView(
        id: String,
        context: Context,
        content: String,
        baseUrl: String,
        isUrl: Boolean,
        overrideUrls: Boolean = false,
        onStateChange: (Boolean) -> Unit,
    ): FrameLayout = layouts.getOrPut(id) {
        EmbedFactory.createPollEmbed(context, content, baseUrl, isUrl, overrideUrls, false, true, onStateChange)
    }

    override fun onCleared() {
        layouts.clear()
        super.onCleared()
    }
}
