package app.di

import android.content.Context
import embed.WebViewLauncher

/**
 * Adds no members, so it keeps whatever defaults WebViewLauncher provides.
 */
class EventLogger : WebViewLauncher {
    // The interface's default body (WebViewLauncherDefaults), which a Java interface hands on explicitly.
    override fun openWebView(context: Context, url: String?, title: String?) =
        WebViewLauncher.WebViewLauncherDefaults.openWebView(this, context, url, title)
}
