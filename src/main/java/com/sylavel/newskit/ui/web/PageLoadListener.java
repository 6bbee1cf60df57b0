/*
 * Load callbacks that CachingWebView forwards from its web clients.
 */
package com.sylavel.newskit.ui.web;

import android.webkit.WebView;

public interface PageLoadListener {
    void onProgressChanged(WebView view, int progress);

    void onPageFinished(WebView view, String url);
}
