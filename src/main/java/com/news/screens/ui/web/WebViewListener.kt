package com.news.screens.ui.web

import android.net.Uri

/**
 * WebViewListener - listener interface
 */
interface WebViewListener {

    /**
     * handleUrl() - webViewClient overrides the shouldOverrideUrlLoading and
     * then calls this function.  This notifies the client of redirects.
     */
    fun handleUrl(uri: Uri): Boolean

    /**
     * onResponseReceived() - webViewClient overrides the onPageFinished and onReceivedError and
     * then calls this function.  This notifies the client of a response from a form posting or url call.
     * successful - indicates whether or not the form posting was successful.
     */
    fun onResponseReceived(successful: Boolean)
}
