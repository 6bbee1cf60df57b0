/*
 * Relays a WebView's page results and link navigation to one optional WebViewListener. A finished
 * page reports success, and a main-frame error reports failure. Both shouldOverrideUrlLoading
 * variants let the listener decide whether a URL is handled, and fall back to WebViewClient
 * defaults when no listener is set.
 */
package com.news.screens.ui.web

import android.annotation.TargetApi
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Implements methods of the webViewClient
 */
open class SKWebViewClient : WebViewClient() {

    /**
     * WebViewListener Implementation
     */
    protected var listener: WebViewListener? = null

    /**
     * Set the listener
     */
    fun setWebViewListener(listener: WebViewListener?) {
        this.listener = listener
    }

    /**
     * Remove the listener
     */
    fun removeWebViewListener(listener: WebViewListener) {
        // Clears only if the given listener is still the current one, so a replaced listener
        // cannot remove its successor.
        if (this.listener === listener) {
            this.listener = null
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        listener?.onResponseReceived(true)
    }

    /**
     * This request-based overload serves API 24 and above; the string overload below serves older
     * versions.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        return listener?.handleUrl(request.url)
            ?: super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return listener?.handleUrl(Uri.parse(url))
            ?: super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * A null request is still treated as a main-frame error, because null == false is false, so
     * the early return is skipped.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        // Errors for images, scripts and other subresources leave the page as it is.
        if (request?.isForMainFrame == false) return
        // Stops the failed load and replaces the page with inline HTML content before the listener
        // is told of the failure.
        view.stopLoading()
        view.loadData("", "text/html", "utf-8")
        listener?.onResponseReceived(false)
    }
}
