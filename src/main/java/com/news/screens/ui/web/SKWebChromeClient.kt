/*
 * Forwards WebView new-window requests to one optional listener, and falls back to the default
 * WebChromeClient behaviour when none is set.
 */
package com.news.screens.ui.web

import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Implements methods of the webChromeClient
 */
open class SKWebChromeClient : WebChromeClient() {

    /**
     * WebChromeClientListener Implementation
     */
    protected var listener: WebChromeClientListener? = null

    /**
     * Set the listener
     */
    fun setWebChromeClientListener(listener: WebChromeClientListener?) {
        this.listener = listener
    }

    /**
     * Remove the listener
     */
    fun removeWebChromeClientListener(listener: WebChromeClientListener) {
        // Uses an identity check, so an old listener removing itself late cannot clear a listener
        // that replaced it.
        if (this.listener === listener) {
            this.listener = null
        }
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // A set listener's answer is final; super is used only when no listener is set.
        return listener?.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            ?: super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
    }
}
