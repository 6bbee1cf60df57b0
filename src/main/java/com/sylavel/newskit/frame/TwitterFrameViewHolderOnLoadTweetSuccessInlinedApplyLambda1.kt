/*
 * WebViewClient for a tweet's web view that does not let the page navigate: it turns each link
 * into an intent from the holder's intent helper and starts it as an activity. When a page
 * finishes loading, it launches a coroutine on the holder with a block built from this client.
 */
package com.sylavel.newskit.frame

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.news.screens.repository.network.twitter.TwitterResponse
import kotlinx.coroutines.launch

class TwitterFrameViewHolderOnLoadTweetSuccessInlinedApplyLambda1 internal constructor(
    internal val holder: TwitterFrame.ViewHolder,
    internal val twitterResponse: TwitterResponse
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // An empty URL starts nothing but is still reported as handled, so the web view stays on
        // its page.
        url.takeIf { it.isNotEmpty() }?.let {
            val uri = Uri.parse(it)
            view.context.startActivity(holder.intentHelper.createTwitterIntent(uri))
        }
        return true
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        holder.launch(block = TwitterFrameViewHolderOnLoadTweetSuccessInlinedApplyLambda1x1(this))
    }
}
