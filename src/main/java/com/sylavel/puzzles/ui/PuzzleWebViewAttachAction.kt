/*
 * Function object that takes a WebView and hands it to the activity's bindWebView.
 */
package com.sylavel.puzzles.ui

import android.webkit.WebView

internal class PuzzleWebViewAttachAction(private val activity: PuzzleWebViewActivity) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        activity.bindWebView(webView)
    }
}
