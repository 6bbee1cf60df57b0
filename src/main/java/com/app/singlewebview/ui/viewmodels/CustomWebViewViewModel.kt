package com.app.singlewebview.ui.viewmodels

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import app.compose.webview.createWebView
import embed.LruCache2

/**
 * Keeps the loaded embed web views by content id, so a row that is recycled and bound again shows
 * the same, already loaded view instead of loading the embed once more.
 */
class CustomWebViewViewModel : ViewModel() {
    private val containers = LruCache2(LruCache2.DEFAULT_CAPACITY)

    fun getWebViewContainer(context: Context, id: String, body: String, darkMode: Boolean): FrameLayout? {
        (containers[id] as FrameLayout?)?.let { return it }
        val container = createWebView(context, body, true)
        containers[id] = container
        return container
    }
}
