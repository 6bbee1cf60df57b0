package com.news.screens.ui.web

import android.os.Message
import android.webkit.WebView

/**
 * WebChromeClientListener - listener interface
 */
interface WebChromeClientListener {

    /**
     * onCreateWindow - SKWebChromeClient overrides the method and
     * then calls this function.  This notifies the client that
     * a new window has been requested.
     */
    fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean
}
