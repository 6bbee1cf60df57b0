/*
 * Feed frame that shows either inline HTML or a remote URL in a scrollable web view. The Factory
 * builds the frame from WebViewFrameParams, and the ViewHolderFactory inflates the layout for the
 * holder that binds it. Construction injects UI-mode and version helpers into an Injected object,
 * which the holder reads lazily through its bound frame. Binding shows a spinner, starts the load,
 * installs a client that hides the spinner and routes links, and then applies settings. Visibility
 * changes pause and resume the web view, and destroying the view destroys it.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.misc.ScrollableWebView
import com.news.screens.util.Util
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.WebViewFrameParams
import javax.inject.Inject
import timber.log.Timber

open class WebViewFrame(context: Context, params: WebViewFrameParams) :
    Frame<WebViewFrameParams>(context, params) {

    companion object {
        private const val VIEW_TYPE_WEB_VIEW = "WebViewFrame.VIEW_TYPE_WEB_VIEW"
    }

    /**
     * Filled by the application component in init; holders reach the helpers through their bound
     * frame.
     */
    val webViewFrameInjected = Injected()
    /**
     * False sends link clicks to an external activity; true loads them inside this web view.
     */
    protected var isEmbedded = false

    /**
     * The cast throws ClassCastException unless the application context is a NewsKitApplication.
     */
    init {
        (context.applicationContext as NewsKitApplication)
            .newsKitComponent.inject(webViewFrameInjected)
    }

    override fun getViewType() = VIEW_TYPE_WEB_VIEW
    override fun setFrameTextStyle() {}

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<WebViewFrame>(itemView) {
        private val webView = itemView.findViewById<ScrollableWebView>(R.id.web_view)
        private val progressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)
        /**
         * Encoding passed for inline HTML that is not base64.
         */
        protected open val defaultEncoding = "UTF-8"

        /**
         * Lazy, so the frame is read on first use after bind has set it; reading it before any
         * bind throws from the !! operator.
         */
        protected val versionChecker by lazy {
            frame!!.webViewFrameInjected.versionChecker
        }

        protected val uiModeHelper by lazy {
            frame!!.webViewFrameInjected.uiModeHelper
        }

        override fun bind(frame: WebViewFrame) {
            super.bind(frame)
            // Shown on every bind and hidden only by onPageFinished in the client installed below.
            progressBar.visibility = View.VISIBLE

            if (frame.params.isAsHtml) {
                // With isBase64Encoded true, "base64" is passed and value must hold base64 text;
                // otherwise value is raw HTML read as defaultEncoding.
                val encoding = if (frame.params.isBase64Encoded) "base64" else defaultEncoding
                webView.loadDataWithBaseURL(
                    frame.params.baseUrl,
                    frame.params.value,
                    "text/html",
                    encoding,
                    null
                )
            } else {
                webView.loadUrl(frame.params.value)
            }

            // A fresh client on each bind captures this frame, so link routing follows the most
            // recently bound frame.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    progressBar.visibility = View.GONE
                }

                // Both overloads route links the same way and return true, so the web view never
                // follows a link on its own.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    if (!frame.isEmbedded) {
                        startActivity(request.url.toString(), view.context)
                    } else {
                        view.loadUrl(request.url.toString())
                    }
                    return true
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (!frame.isEmbedded) {
                        startActivity(url, view.context)
                    } else {
                        view.loadUrl(url)
                    }
                    return true
                }
            }

            applyWebViewSettings()
        }

        /**
         * Turns on JavaScript, DOM storage, app cache and databases, and forces dark rendering
         * only on Android Q or newer while dark mode is on.
         */
        protected open fun applyWebViewSettings() {
            webView.webChromeClient = WebChromeClient()

            val settings = webView.settings
            settings.javaScriptEnabled = true
            if (versionChecker.isQOrNewer() && uiModeHelper.isDarkModeOn()) {
                settings.forceDark = WebSettings.FORCE_DARK_ON
            }

            settings.domStorageEnabled = true
            settings.setAppCacheEnabled(true)
            settings.databaseEnabled = true
        }

        /**
         * After destroy the web view cannot be used again, so this holder must not be bound again.
         */
        override fun onDestroyView() {
            super.onDestroyView()
            webView.invalidate()
            webView.destroy()
        }

        /**
         * Unbinding only redraws; the page stays loaded until the next bind replaces it.
         */
        override fun unbind() {
            super.unbind()
            webView.invalidate()
        }

        /**
         * Pausing while the frame is off screen stops the page's work until it becomes partly
         * visible again.
         */
        override fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {
            super.onPartiallyVisibilityChange(partiallyVisible)
            if (partiallyVisible) {
                webView.onResume()
            } else {
                webView.onPause()
            }
        }

        /**
         * Opens the URL with ACTION_VIEW only when some activity can handle it; otherwise it logs
         * an error and nothing opens.
         */
        protected open fun startActivity(url: String, context: Context) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }

            if (Util.isIntentSafe(intent, context)) {
                context.startActivity(intent)
            } else {
                Timber.e("No activity available to handle this intent")
            }
        }

        override fun needsLifeCycle(): Boolean {
            return true
        }

        override fun needsVisibleObserver(): Boolean {
            return true
        }
    }

    open class Injected {
        @Inject
        lateinit var uiModeHelper: UiModeHelper

        @Inject
        lateinit var versionChecker: VersionChecker
    }

    open class Factory : FrameFactory<WebViewFrameParams> {
        override fun make(context: Context, params: WebViewFrameParams): WebViewFrame {
            return WebViewFrame(context, params)
        }

        override fun paramClass() = WebViewFrameParams::class.java
        override fun typeKey(): String = "webview"
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): ViewHolder {
            val view = inflater.inflate(
                R.layout.web_view_frame,
                parent, false
            )
            return ViewHolder(
                view
            )
        }

        /**
         * The only view type here matches getViewType, so each WebViewFrame is shown with this
         * holder.
         */
        override fun getViewTypes() = arrayOf(
            VIEW_TYPE_WEB_VIEW
        )
    }
}
