package com.sylavel.newskit.frame

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TwitterFrameViewHolderOnLoadTweetSuccessInlinedApplyLambda1x1(
    private val webViewClient: TwitterFrameViewHolderOnLoadTweetSuccessInlinedApplyLambda1
) : suspend (CoroutineScope) -> Unit {

    // Hides the progress bar and shows the web view once the load delay has passed
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = webViewClient.holder
        // The delay comes from the holder's overridable value, 3000 ms by default, so subclasses
        // can shorten or remove the wait.
        delay(holder.delayLoadWeView)
        holder.progressBar.visibility = View.GONE
        holder.webView.visibility = View.VISIBLE
    }
}
