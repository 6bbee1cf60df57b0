package com.news.metroreel.util

import android.webkit.WebView
import com.google.gson.JsonObject
import com.news.metroreel.frame.model.MEArticleScreenMetadata
import com.sylavel.api.auth.AuthAPI

/**
 * Answers a web view frame's embed (missing from the tree; written from its caller, MEWebViewFrame): the embed calls
 * the page's `AndroidWebView.loadJS()` once it has loaded, and gets back the page's analytics context - the page
 * name (the app's prefix and the article's route), the reader's state and the article's metadata - through its own
 * `loadAnalytics` function, when the page defines one.
 */
object WebViewJSHelper {

    fun runEmbedAnalyticsJS(
        webView: WebView,
        pageNamePrefix: String,
        route: String?,
        authAPI: AuthAPI,
        metadata: MEArticleScreenMetadata?
    ) {
        val context = JsonObject().apply {
            addProperty("pageName", listOfNotNull(pageNamePrefix, route?.trim('/')).joinToString(":"))
            addProperty("loggedIn", authAPI.isAuthenticated)
            addProperty("subscriber", authAPI.isSubscriber)
            addProperty("thinkId", authAPI.getThinkId())
            addProperty("articleId", metadata?.id)
            addProperty("contentType", metadata?.contentType)
            addProperty("paidStatus", metadata?.paidStatus)
        }
        webView.evaluateJavascript("window.loadAnalytics && window.loadAnalytics($context);", null)
    }
}
