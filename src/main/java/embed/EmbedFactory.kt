/*
 * Builds embedded web content views. Each public factory method creates a CustomWebView,
 * configures its settings and clients, loads the given HTML or URL (or schedules the load), and
 * returns the view inside a new FrameLayout. Most of these layouts also hold an indeterminate
 * ProgressBar beneath the web view. The poll and Facebook builders can first wrap HTML through
 * EmbedTemplates and rewrite fixed size attributes with the shared regexes. Loading state flows
 * from the private WebViewClient subclasses to the progress bar through a Boolean callback: true
 * when a page starts and false when it finishes. Navigation requests are handled per client:
 * opened through UrlOpener, blocked, or left to the WebView.
 */
package embed

import android.content.Context
import android.os.Build
import android.util.Base64
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.app.singlewebview.ui.CustomWebView
import logging.AppLogger
import java.nio.charset.StandardCharsets

object EmbedFactory {

    /**
     * Matches a quoted numeric width such as width="640", or an empty width="". It is replaced
     * with width=100%, so the element takes the full view width.
     */
    private val widthPattern = "width=\"[0-9]*\"".toRegex()
    /**
     * Matches an unquoted numeric width such as width=640. The lookahead rejects a match followed
     * by another digit or %, so the width=100% already produced by widthPattern is left alone.
     * Without it, width=100 would match and the result would become width=100%%.
     */
    private val widthAttrPattern = "width=[0-9]+(?![0-9%])".toRegex()
    /**
     * Matches height="360", height="" or height=360, and replaces each with height="" so that no
     * fixed height remains in the markup.
     */
    private val heightPattern = "height=(\"[0-9]*\"|[0-9]+)".toRegex()
    private val dataWidthPattern = "data-width=\"[0-9]*\"".toRegex()
    /**
     * Fixed mobile user agent string. Callers can request it in the poll and Facebook builders,
     * Instagram uses it by default, and Twitter and TikTok always apply it.
     */
    private const val DEFAULT_MOBILE_UA = "Mozilla/5.0 (Linux; U; Android 2.0; en-us; Droid Build/ESD20) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17"

    /**
     * Builds a general embed. When isUrl is true, htmlContent is loaded as a URL with loadUrl and
     * fitWidth is ignored; otherwise it is passed to loadHtml with baseUrl. overrideUrls decides
     * whether navigations leave the WebView. onLoading is not the progress callback: it only
     * receives drag state for poll content through handlePollTouch.
     */
    fun createPollEmbed(
        context: Context,
        htmlContent: String,
        baseUrl: String?,
        isUrl: Boolean,
        overrideUrls: Boolean,
        useMobileUserAgent: Boolean,
        fitWidth: Boolean,
        onLoading: ((Boolean) -> Unit)?
    ): FrameLayout {
        var mHtmlContent: String? = htmlContent
        // Width fitting applies only to HTML. The replacements run on the wrapped result, so any
        // size attributes in the wrapper are rewritten too. Example: <iframe width="560"
        // height="315"> becomes <iframe width=100% height="">.
        if (!isUrl && fitWidth) {
            mHtmlContent = EmbedTemplates.INSTANCE.wrapNewsHtml(htmlContent)
            mHtmlContent = mHtmlContent?.replace(widthPattern, "width=100%")
            mHtmlContent = mHtmlContent?.replace(widthAttrPattern, "width=100%")
            mHtmlContent = mHtmlContent?.replace(heightPattern, "height=\"\"")
        }
        // The value from wrapNewsHtml is nullable here. A null result is passed on to loadHtml as
        // an empty string.
        val finalContent = mHtmlContent ?: ""

        // This bar is added to the FrameLayout before the WebView, so it is drawn beneath it. The
        // client callback shows it while a page loads.
        val progressBar = ProgressBar(context).apply {
            isIndeterminate = true
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }

        val webView = CustomWebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // clearCache(true) also deletes disk-cached files. It runs again after each finished
            // page in LoadingWebViewClient.
            clearCache(true)
            isScrollContainer = true
            webChromeClient = WebChromeClient()
            // The client reports page start as true and page finish as false. The lambda turns
            // these into a visible or GONE progress bar.
            webViewClient = createWebViewClient({ setProgressVisible(progressBar, it) }, overrideUrls)
            // The hardware layer is only kept while loading; LoadingWebViewClient.onPageFinished
            // switches back to LAYER_TYPE_NONE.
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                WebViewHelper.enableDarkMode(this)
            }
            settings.apply {
                // Compatibility mode lets an HTTPS page load some HTTP sub-resources, such as
                // images, while other insecure content stays blocked.
                this.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                javaScriptEnabled = true
                if (useMobileUserAgent) {
                    this.userAgentString = DEFAULT_MOBILE_UA
                }
                domStorageEnabled = true
                loadsImagesAutomatically = true
                setDefaultTextEncodingName("UTF-8")
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(false)
                // Uses cached resources whenever present, even if stale, and goes to the network
                // only when nothing is cached.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            }
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            // This switch is static and process-wide: it turns off remote debugging for every
            // WebView in the app, not just this one.
            WebView.setWebContentsDebuggingEnabled(false)

            // The touch listener is installed only when the content contains the poll data-type
            // attribute. Other embeds never call handlePollTouch.
            if (finalContent.contains("data-type=\"poll\"")) {
                setOnTouchListener { v, event ->
                    handlePollTouch(onLoading, v, event)
                }
            }

            isFocusable = true
            isFocusableInTouchMode = true

            AppLogger.log("et embeds")
            AppLogger.log(finalContent)
            if (isUrl) loadUrl(finalContent)
            else loadHtml(finalContent, baseUrl, null, StandardCharsets.UTF_8.name())
        }

        // Only the FrameLayout is returned. Callers reach the WebView as its second child.
        return FrameLayout(context).apply {
            foregroundGravity = Gravity.CENTER_VERTICAL
            addView(progressBar)
            addView(webView)
        }
    }

    /**
     * True makes the bar VISIBLE; false makes it GONE rather than INVISIBLE, so a hidden bar takes
     * no layout space.
     */
    private fun setProgressVisible(progressBar: ProgressBar, visible: Boolean) {
        progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Uses the same mapping as setProgressVisible and serves as the Facebook client's loading
     * callback.
     */
    private fun updateProgressVisible(progressBar: ProgressBar, visible: Boolean) {
        progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun createWebViewClient(onLoading: (Boolean) -> Unit, overrideUrls: Boolean): WebViewClient {
        return LoadingWebViewClient(onLoading, overrideUrls)
    }

    /**
     * An originalWidth of 0 turns off the scaling in FacebookWebViewClient.onPageFinished.
     */
    private fun createFacebookClient(originalWidth: Int, onLoading: (Boolean) -> Unit): WebViewClient {
        return FacebookWebViewClient(onLoading, originalWidth)
    }

    private fun createTikTokClient(): WebViewClient {
        return TikTokWebViewClient()
    }

    private fun createYoutubeClient(): WebViewClient {
        return YoutubeWebViewClient()
    }

    // Reports to the callback whether the poll is being dragged; the touch is never consumed.
    private fun handlePollTouch(onLoading: ((Boolean) -> Unit)?, v: View, event: android.view.MotionEvent): Boolean {
        v.performClick()
        // Only ACTION_MOVE counts as dragging. DOWN, UP and CANCEL all report false, so lifting
        // the finger after a drag ends with a false call.
        val isScrolling = event.action == android.view.MotionEvent.ACTION_MOVE
        onLoading?.invoke(isScrolling)
        return false
    }

    /**
     * Client for createPollEmbed. It forwards page start as true and page finish as false to
     * onLoading, and can hand navigations to UrlOpener.
     */
    private class LoadingWebViewClient(
        private val onLoading: (Boolean) -> Unit,
        private val overrideUrls: Boolean
    ) : WebViewClient() {
        private var isLoading = false
        @JavascriptInterface
        override fun onPageFinished(view: android.webkit.WebView, url: String?) {
            super.onPageFinished(view, url)
            isLoading = false
            onLoading(false)
            // After each finished page, the cache is cleared again and the hardware layer set at
            // creation is dropped.
            view.clearCache(true)
            view.setLayerType(View.LAYER_TYPE_NONE, null)
        }
        @JavascriptInterface
        override fun onPageStarted(view: android.webkit.WebView, url: String?, favicon: android.graphics.Bitmap?) {
            super.onPageStarted(view, url, favicon)
            isLoading = true
            onLoading(true)
        }
        /**
         * With overrideUrls true, every navigation is reported as handled, even when the request
         * or its URL is null and nothing is opened. With false, the WebView loads the link itself.
         */
        override fun shouldOverrideUrlLoading(view: android.webkit.WebView?, request: android.webkit.WebResourceRequest?): Boolean {
            if (overrideUrls && request != null && request.url != null) {
                val url = request.url
                UrlOpener.Companion.openUrl(view!!.context, url!!)
            }
            return overrideUrls
        }
    }

    /**
     * Client for createFacebookView. It reports loading the same way as LoadingWebViewClient.
     * After load, it scales the page down when the screen is narrower in dp than originalWidth.
     */
    private class FacebookWebViewClient(
        private val onLoading: (Boolean) -> Unit,
        private val originalWidth: Int
    ) : WebViewClient() {
        private var isLoading = false
        @JavascriptInterface
        override fun onPageFinished(view: android.webkit.WebView, url: String?) {
            super.onPageFinished(view, url)
            isLoading = false
            onLoading(false)
            view.clearCache(true)
            view.setLayerType(View.LAYER_TYPE_NONE, null)
            if (originalWidth != 0) {
                val wm = view.context.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
                val metrics = DisplayMetrics()
                wm.defaultDisplay.getMetrics(metrics)
                // Screen width in dp, compared with the embed's own width to scale it down
                metrics.widthPixels = (metrics.widthPixels / metrics.density).toInt()
                AppLogger.log("facebook original width: $originalWidth")
                AppLogger.log("facebook display width: ${metrics.widthPixels}")
                if (metrics.widthPixels < originalWidth) {
                    // Example: 1080 px at density 3.0 gives 360 dp. With originalWidth 500, the
                    // scale is 360 / 500 * 100 = 72.0, so setInitialScale(72) is called; the value
                    // is a percentage. Screens that are equal to or wider than originalWidth keep
                    // the default scale.
                    val contentScale = (metrics.widthPixels.toDouble() / originalWidth) * 100
                    AppLogger.log("facebook content scale: $contentScale")
                    view.setInitialScale(contentScale.toInt())
                }
            }
        }
        @JavascriptInterface
        override fun onPageStarted(view: android.webkit.WebView, url: String?, favicon: android.graphics.Bitmap?) {
            super.onPageStarted(view, url, favicon)
            isLoading = true
            onLoading(true)
        }
        /**
         * Every navigation is swallowed: nothing is opened externally, and the WebView stays on
         * the embed.
         */
        override fun shouldOverrideUrlLoading(view: android.webkit.WebView?, request: android.webkit.WebResourceRequest?): Boolean {
            return true
        }
    }

    /**
     * Client for createTikTokView. It sends each navigation to UrlOpener when the URL, view and
     * context are all present. It always reports the navigation as handled, so the WebView never
     * leaves the embed.
     */
    private class TikTokWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: android.webkit.WebView?, request: android.webkit.WebResourceRequest?): Boolean {
            if (request != null) {
                val url = request.url
                if (url != null && view != null) {
                    val ctx = view.context
                    if (ctx != null) UrlOpener.Companion.openUrl(ctx, url)
                }
            }
            return true
        }
        /**
         * The body is empty, so the base onPageFinished is not called for TikTok pages.
         */
        override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
        }
    }

    /**
     * Has no overrides, so the YouTube view gets default WebViewClient behaviour and navigations
     * load inside the WebView.
     */
    private class YoutubeWebViewClient : WebViewClient()

    /**
     * Works like createPollEmbed but has no height rewrite, no touch handling and no overrideUrls
     * choice, and uses wrap-content sizing. Its chrome client needs an Activity found from
     * context, and its client scales the page by originalWidth once loading finishes.
     */
    fun createFacebookView(
        context: Context,
        originalWidth: Int,
        htmlContent: String,
        baseUrl: String?,
        isUrl: Boolean,
        useMobileUserAgent: Boolean = false,
        fitWidth: Boolean = false
    ): FrameLayout {
        var mHtmlContent: String? = htmlContent
        if (!isUrl && fitWidth) {
            mHtmlContent = EmbedTemplates.INSTANCE.wrapNewsHtml(htmlContent)
            mHtmlContent = mHtmlContent?.replace(widthPattern, "width=100%")
            mHtmlContent = mHtmlContent?.replace(widthAttrPattern, "width=100%")
        }
        val finalContent = mHtmlContent ?: ""
        val progressBar = ProgressBar(context).apply {
            isIndeterminate = true
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }
        val webView = CustomWebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            clearCache(true)
            isScrollContainer = true
            // FullscreenChromeClient reads the activity's root content child as soon as it is
            // constructed. This line must therefore run after the activity has set its content
            // view.
            webChromeClient = FullscreenChromeClient(BrowserUtils.findActivity(context))
            webViewClient = createFacebookClient(originalWidth, { updateProgressVisible(progressBar, it) })
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                WebViewHelper.enableDarkMode(this)
            }
            settings.apply {
                this.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                javaScriptEnabled = true
                if (useMobileUserAgent) {
                    this.userAgentString = DEFAULT_MOBILE_UA
                }
                domStorageEnabled = true
                loadsImagesAutomatically = true
                setDefaultTextEncodingName("UTF-8")
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(false)
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            }
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            WebView.setWebContentsDebuggingEnabled(false)
            isFocusable = true
            isFocusableInTouchMode = true
            AppLogger.log("facebook content:")
            AppLogger.log(finalContent)
            if (isUrl) loadUrl(finalContent)
            else loadHtml(finalContent, baseUrl, null, StandardCharsets.UTF_8.name())
        }
        return FrameLayout(context).apply {
            foregroundGravity = Gravity.CENTER_VERTICAL
            addView(progressBar)
            addView(webView)
        }
    }

    /**
     * Builds an embed from Instagram markup. Passing a null userAgent keeps the WebView's own
     * agent, while omitting the argument applies DEFAULT_MOBILE_UA. The HTML always loads against
     * a fixed Instagram base URL.
     */
    fun createInstagramView(
        context: Context,
        content: String,
        userAgent: String? = DEFAULT_MOBILE_UA
    ): FrameLayout {
        val progressBar = ProgressBar(context).apply {
            isIndeterminate = true
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }
        val webView = CustomWebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            clearCache(true)
            isScrollContainer = true
            webChromeClient = WebChromeClient()
            webViewClient = WebViewHelper.createWebViewClient(context)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                WebViewHelper.enableDarkMode(this)
            }
            settings.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                this.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                javaScriptEnabled = true
                if (userAgent != null) {
                    this.userAgentString = userAgent
                }
                domStorageEnabled = true
                loadsImagesAutomatically = true
                setDefaultTextEncodingName("UTF-8")
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                useWideViewPort = true
            }
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            // Setting both minimums to 1 lets small text in the markup render at its own size
            // instead of being raised to the WebView's default minimum.
            settings.minimumFontSize = 1
            settings.minimumLogicalFontSize = 1
            // If the view has not been laid out yet, or a new layout is pending, loading waits for
            // the next layout pass, when the WebView has its size. The listener removes itself
            // before loading, so the HTML loads once rather than on every later layout change. A
            // view that is already laid out loads at once.
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v?.removeOnLayoutChangeListener(this)
                        this@apply.loadHtml(content, "https://instagram.com", null, StandardCharsets.UTF_8.name())
                    }
                })
            } else {
                loadHtml(content, "https://instagram.com", null, StandardCharsets.UTF_8.name())
            }
        }
        return FrameLayout(context).apply {
            foregroundGravity = Gravity.CENTER_VERTICAL
            addView(progressBar)
            addView(webView)
        }
    }

    /**
     * Same flow as createInstagramView, with three differences. The WebView and progress bar span
     * the parent's width, the mobile user agent is always applied, and the base URL is fixed to
     * Twitter's site.
     */
    fun createTwitterView(context: Context, content: String): FrameLayout {
        val progressBar = ProgressBar(context).apply {
            isIndeterminate = true
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }
        val webView = CustomWebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            clearCache(true)
            isScrollContainer = true
            webChromeClient = WebChromeClient()
            webViewClient = WebViewHelper.createWebViewClient(context)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                WebViewHelper.enableDarkMode(this)
            }
            settings.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                this.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                javaScriptEnabled = true
                this.userAgentString = DEFAULT_MOBILE_UA
                domStorageEnabled = true
                loadsImagesAutomatically = true
                setDefaultTextEncodingName("UTF-8")
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                useWideViewPort = true
            }
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            settings.minimumFontSize = 1
            settings.minimumLogicalFontSize = 1
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v?.removeOnLayoutChangeListener(this)
                        this@apply.loadHtml(content, "https://twitter.com", null, StandardCharsets.UTF_8.name())
                    }
                })
            } else {
                loadHtml(content, "https://twitter.com", null, StandardCharsets.UTF_8.name())
            }
        }
        return FrameLayout(context).apply {
            foregroundGravity = Gravity.CENTER_VERTICAL
            addView(progressBar)
            addView(webView)
        }
    }

    /**
     * Builds a TikTok embed with no progress bar. Unlike the other builders, wide viewport is off,
     * so the page is laid out at the view's own width. Every navigation is handled by
     * TikTokWebViewClient.
     */
    fun createTikTokView(context: Context, tiktokEmbedContent: String): FrameLayout {
        val webView = CustomWebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            clearCache(true)
            isScrollContainer = true
            webChromeClient = WebChromeClient()
            webViewClient = createTikTokClient()
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                WebViewHelper.enableDarkMode(this)
            }
            settings.apply {
                this.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                javaScriptEnabled = true
                this.userAgentString = DEFAULT_MOBILE_UA
                domStorageEnabled = true
                loadsImagesAutomatically = true
                setDefaultTextEncodingName("UTF-8")
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                useWideViewPort = false
                setSupportZoom(false)
            }
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            AppLogger.log("tiktok contents")
            AppLogger.log(tiktokEmbedContent)
            loadHtml(tiktokEmbedContent, "https://www.tiktok.com", null, StandardCharsets.UTF_8.name())
        }
        return FrameLayout(context).apply {
            foregroundGravity = Gravity.CENTER_VERTICAL
            addView(webView)
        }
    }

    /**
     * Builds a YouTube embed with default view sizing and no progress bar or cache clearing. The
     * fullscreen flag selects FullscreenChromeClient so the page can show fullscreen video.
     * Otherwise a plain WebChromeClient leaves custom views unshown.
     */
    fun createYoutubeView(
        context: Context,
        youtubeEmbedContent: String,
        fullscreen: Boolean
    ): FrameLayout {
        val webView = CustomWebView(context).apply {
            settings.javaScriptEnabled = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            webChromeClient = if (fullscreen) FullscreenChromeClient(BrowserUtils.findActivity(context)) else WebChromeClient()
            webViewClient = createYoutubeClient()
            // The HTML is passed as base64, so characters such as # and % are not read as URL
            // syntax by loadData. The MIME string names the UTF-8 charset used to encode the
            // bytes.
            loadData(
                Base64.encodeToString(youtubeEmbedContent.toByteArray(StandardCharsets.UTF_8), Base64.NO_PADDING),
                "text/html; charset=utf-8",
                "base64"
            )
        }
        return FrameLayout(context).apply {
            foregroundGravity = Gravity.CENTER_VERTICAL
            addView(webView)
        }
    }

    /**
     * Shows custom views requested by the page, such as fullscreen video, over the activity's
     * first content child, and removes them on hide. At most one custom view is held at a time.
     */
    class FullscreenChromeClient(
        private val activity: android.app.Activity
    ) : WebChromeClient() {

        /**
         * This is evaluated at construction. The activity's content frame must already have a
         * first child that is a ViewGroup; otherwise the casts throw.
         */
        private val container: ViewGroup =
            (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
        private var customView: View? = null

        override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
            // A second show request while a custom view is already up hides the current one and
            // does not show the new one; its callback is told so the player leaves fullscreen.
            if (customView != null) {
                onHideCustomView()
                callback?.onCustomViewHidden()
                return
            }
            customView = view
            // The values -1, -1 mean MATCH_PARENT for both sides, so the custom view covers the
            // whole container. Because it is added last, it is drawn above the container's other
            // children.
            container.addView(view, FrameLayout.LayoutParams(-1, -1))
        }

        override fun onHideCustomView() {
            // Removes the shown view and clears the field, so the next onShowCustomView is
            // accepted rather than treated as a second request.
            container.removeView(customView)
            customView = null
        }
    }
}
