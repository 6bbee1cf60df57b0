/*
 * Makes a text link open its URL through IntentHelper's web view intent, with an optional
 * underline.
 */
package com.news.screens.ui.span

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

import com.news.screens.ui.misc.intent.IntentHelper

open class WebViewUrlSpan(val intentHelper: IntentHelper, url: String, val underline:Boolean) : URLSpan(url){
    override fun onClick(widget: View) {
        widget.context.startActivity(intentHelper.createWebViewIntent(url))
    }

    override fun updateDrawState(ds: TextPaint) {
        // Skips the base link colour; only the underline flag is applied.
        ds.isUnderlineText = underline
    }
}
