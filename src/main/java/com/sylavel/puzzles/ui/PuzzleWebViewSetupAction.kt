/*
 * Function object that passes a WebView to the activity's configureWebView, always with 3.
 */
package com.sylavel.puzzles.ui

import android.webkit.WebView

internal class PuzzleWebViewSetupAction(private val activity: PuzzleWebViewActivity) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        activity.configureWebView(webView, 3)
    }
}
