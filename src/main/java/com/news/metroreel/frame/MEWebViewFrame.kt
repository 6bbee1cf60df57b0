/*
 * Shows a web frame as either an HTML fragment or a remote URL inside a scrollable WebView. The
 * Factory builds the frame for its type key, and the ViewHolderFactory inflates the one layout for
 * the holder's single view type. ViewHolder.bind first applies the WebView settings and installs a
 * client that hides the progress bar and routes link taps. It then registers a JavaScript bridge
 * through which the page can ask for analytics script injection, and finally loads the content
 * from the frame params. Visibility changes pause and resume the WebView, and destroying the view
 * destroys it.
 */
package com.news.metroreel.frame

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.news.metroreel.MEApp
import com.news.metroreel.R
import com.news.metroreel.util.WebViewJSHelper
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.misc.ScrollableWebView
import com.news.screens.util.Util
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.frame.WebViewFrame

class MEWebViewFrame(context: Context, meWebViewFrameParams: MEWebViewFrameParams) : WebViewFrame(context, meWebViewFrameParams) {

    companion object {
        /**
         * Key matched against frame data to pick this Factory.
         */
        private const val TYPE_KEY = "webview"
        /**
         * The only view type this ViewHolderFactory registers.
         */
        private const val VIEW_TYPE_WEB_VIEW = "WebViewFrame.VIEW_TYPE_WEB_VIEW"
        /**
         * Page prefix used by webContentBuilder; the viewport tag fits the page to the device
         * width and allows the user to zoom.
         */
        private const val HTML_START_TAG = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.00, user-scalable=yes\" /></head><body>"
        private const val HTML_END_TAG = "</body></html>"
        /**
         * When the rewritten fragment contains this script address, webContentBuilder adds the
         * jQuery tag before the fragment.
         */
        private const val NND_CONTENT = "http://media.news.com.au/nnd/bootstrap2/boot.js"
        private const val jQueryScript = "<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.12.4/jquery.min.js\"></script>"
        /**
         * Goes before every fragment so that window.ndm is an object when embedded scripts run; an
         * existing window.ndm value is kept.
         */
        private const val NDMScopeScript = "<script>window.ndm = window.ndm ? window.ndm: {}</script>"
    }

    class Factory : com.news.screens.frames.FrameFactory<MEWebViewFrameParams> {
        override fun typeKey(): String {
            return TYPE_KEY
        }

        override fun paramClass(): Class<MEWebViewFrameParams> {
            return MEWebViewFrameParams::class.java
        }

        override fun make(context: Context, params: MEWebViewFrameParams): MEWebViewFrame {
            return MEWebViewFrame(context, params)
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_WEB_VIEW)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): FrameViewHolderRegistry.FrameViewHolder<*> {
            // The layout must contain the web_view and progress_bar ids that ViewHolder looks up.
            return ViewHolder(inflater.inflate(R.layout.frame_metros_webview, parent, false))
        }
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<WebViewFrame>(itemView) {

        val webView: ScrollableWebView = itemView.findViewById(R.id.web_view)
        private val progressBar :ProgressBar = itemView.findViewById(R.id.progress_bar) as ProgressBar
        /**
         * Resolved lazily on first use, which in bind comes after super.bind; the !! throws if no
         * frame is set at that point.
         */
        private val versionChecker: VersionChecker by lazy {
            ((frame!!) as WebViewFrame).webViewFrameInjected.versionChecker
        }

        override fun bind(frame: WebViewFrame) {
            super.bind(frame)
            // The spinner shows on every bind and stays until onPageFinished hides it.
            progressBar.visibility = View.VISIBLE

            val webViewSetup: WebView = webView
            webViewSetup.webChromeClient = WebChromeClient()
            webViewSetup.settings?.javaScriptEnabled = true
            // forceDark exists only from Android Q; turning it off keeps the page's own colors in
            // dark theme.
            if (versionChecker.isQOrNewer()) {
                webViewSetup.settings.forceDark = WebSettings.FORCE_DARK_OFF
            }
            webViewSetup.settings?.domStorageEnabled = true
            webViewSetup.settings?.setAppCacheEnabled(true)
            webViewSetup.settings?.databaseEnabled = true

            // Focus in touch mode lets form fields inside the page take the keyboard.
            webViewSetup.isFocusable = true
            webViewSetup.isFocusableInTouchMode = true

            webViewSetup.webViewClient = object: WebViewClient() {

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    progressBar.visibility = View.GONE
                }

                // Returning true for every request means the WebView never navigates on its own. A
                // URL containing external=true, such as a link ending in ?external=true, goes to
                // another app through ACTION_VIEW; any other URL is loaded into this same WebView.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val path = request.url.toString()

                    if (path.contains("external=true")) {
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(request.url.toString())

                        // The activity starts only when Util.isIntentSafe accepts the intent;
                        // otherwise the tap does nothing and the page stays.
                        if (Util.isIntentSafe(i, itemView.context)) {
                            itemView.context.startActivity(i)
                        }

                    } else {
                        view.loadUrl(request.url.toString())
                    }
                    return true
                }
            }

            // The page sees this object as window.AndroidWebView, so a script calling
            // AndroidWebView.loadJS() triggers the analytics injection.
            webViewSetup.addJavascriptInterface(object {
                @JavascriptInterface
                fun loadJS() {
                    // JavascriptInterface methods run off the UI thread, so the work is posted
                    // back to it, because the WebView may only be touched there.
                    webViewSetup.post {
                        // The safe cast gives null metadata and a null route when the params are
                        // not MEWebViewFrameParams.
                        val articleScreenMetadata = (frame.params as? MEWebViewFrameParams)?.meArticleScreenMetadata
                        WebViewJSHelper.runEmbedAnalyticsJS(
                                webViewSetup,
                                itemView.context.getString(R.string.analytics_page_name_prefix),
                                articleScreenMetadata?.route,
                                (itemView.context.applicationContext as MEApp).authAPI,
                                articleScreenMetadata
                        )
                    }
                }
            }, "AndroidWebView")

            // With isAsHtml, the value is a fragment that is wrapped and loaded against baseUrl so
            // relative links resolve. Otherwise the value is a URL to load, and a null value loads
            // nothing.
            frame.params.let {
                if (it.isAsHtml) {
                    val content = webContentBuilder(if (it.isBase64Encoded) it.value?.let { v -> String(Base64.decode(v, Base64.DEFAULT), Charsets.UTF_8) } else it.value)
                    // With isBase64Encoded the value is decoded before wrapping, so the whole page
                    // is passed as plain UTF-8 text.
                    val encoding = "UTF-8"
                    webView.loadDataWithBaseURL(it.baseUrl, content, "text/html", encoding, null)
                } else {
                    it.value?.let {
                        webView.loadUrl(it)
                    }
                }
            }


        }

        // Wraps the HTML fragment in a page, turning protocol-relative sources into https
        // and adding jQuery when the NND bootstrap script is embedded.
        private fun webContentBuilder(value: String?): String {
            return "$HTML_START_TAG$NDMScopeScript${if ((value?.replace("src=\"//", "src=\"https://")).orEmpty().contains(NND_CONTENT)) jQueryScript
                        else ""}${(value?.replace("src=\"//", "src=\"https://")) ?: ""}$HTML_END_TAG"
        }


        override fun onDestroyView() {
            super.onDestroyView()
            // After destroy the WebView cannot be used again, so this holder must not be rebound.
            webView.invalidate()
            webView.destroy()
        }

        override fun unbind() {
            super.unbind()
            // Unbinding only invalidates the view; the loaded page stays in the WebView.
            webView.invalidate()
        }

        override fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {
            super.onPartiallyVisibilityChange(partiallyVisible)
            // The page's activity, such as media, runs only while some part of the frame is on
            // screen.
            if (partiallyVisible) {
                webView.onResume()
            } else {
                webView.onPause()
            }
        }

        /**
         * Together with needsVisibleObserver, this opts the holder into the lifecycle and
         * visibility callbacks that drive destroy and pause/resume above.
         */
        override fun needsLifeCycle(): Boolean {
            return true
        }

        override fun needsVisibleObserver() = true

    }
}
