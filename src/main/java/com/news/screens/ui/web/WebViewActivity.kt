/*
 * Shows one URL from intent extras in a WebView, with page settings, an optional script and
 * analytics container info also read from extras. The injected SKWebViewClient and
 * SKWebChromeClient are attached to the WebView and given this activity as their listener. Page
 * results then return through onResponseReceived, link clicks through handleUrl and new-window
 * requests through onCreateWindow, and onDestroy detaches the activity again. Each response hides
 * the progress bar and shows either the WebView or the tap-to-retry view.
 */
package com.news.screens.ui.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import com.news.screens.R
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.news.screens.util.Util
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.versions.VersionChecker

import javax.inject.Inject

import timber.log.Timber

/**
 * Basic webView Activity
 */

open class WebViewActivity : AppCompatActivity(), WebViewListener, WebChromeClientListener {

    /**
     * EventBus Injection
     */
    @Inject
    lateinit var eventBus: EventBus

    /**
     * SKWebViewClient Injection
     */
    @Inject
    lateinit var sKWebViewClient: SKWebViewClient

    /**
     * SKWebChromeClient Injection
     */
    @Inject
    lateinit var skWebChromeClient: SKWebChromeClient

    /**
     * versionChecker Injection
     */
    @Inject
    lateinit var versionChecker: VersionChecker

    /**
     * uiModeHelper Injection
     */
    @Inject
    lateinit var uiModeHelper: UiModeHelper

    /**
     * The main webview
     */
    protected lateinit var webView: WebView

    /**
     * View that is shown when the webpage fails to load
     */
    protected var tapToTry: View? = null

    /**
     * View that is shown when the webpage is loading
     */
    protected var progressBar: ProgressBar? = null

    /**
     * Url of the webpage to be loaded
     */
    protected var url: String? = null

    /**
     * JavaScript code to execute
     */
    protected var script: String? = null

    /**
     * ContainerInfo object used for analytic tagging
     */
    protected var containerInfo: ContainerInfo? = null

    /**
     * onCreate()
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val app = applicationContext as HasScreenKitComponent
        // Injection must come first, because the settings block reads versionChecker and
        // uiModeHelper and the clients are attached below.
        app.screenKitComponent.inject(this)

        setContentView(R.layout.activity_web_view)
        Util.filterTouchesWhenObscured(this)

        webView = findViewById<WebView>(R.id.webview)
        tapToTry = findViewById(R.id.tapToTry)
        progressBar = findViewById<ProgressBar>(R.id.progress_bar)

        url = intent.getStringExtra(EXTRA_URL)
        script = intent.getStringExtra(EXTRA_SCRIPT)
        // A missing or wrongly typed extra leaves containerInfo null, and that null is still sent
        // with ScreenLoaded.
        containerInfo = intent.getSerializableExtra(EXTRA_CONTAINER_INFO) as? ContainerInfo

        webView.settings.apply {

            // JavaScript, multiple windows and DOM storage each default to false when their extra
            // is absent.
            javaScriptEnabled = intent.getBooleanExtra(EXTRA_JS_ENABLED, false)
            setSupportMultipleWindows(intent.getBooleanExtra(EXTRA_MULTI_WINDOW_SUPPORT, false))
            domStorageEnabled = intent.getBooleanExtra(EXTRA_DOM_STORAGE_ENABLED, false)

            // forceDark exists from Android Q, and is set only while dark mode is on; otherwise
            // the WebView default stays.
            if (versionChecker.isQOrNewer() && uiModeHelper.isDarkModeOn()) {
                forceDark = WebSettings.FORCE_DARK_ON
            }
        }

        webView.webViewClient = sKWebViewClient
        webView.webChromeClient = skWebChromeClient
        webView.loadUrl(url)

        // Screen-load analytics are sent once per onCreate, at load start, whether or not the page
        // later loads.
        eventBus.send(ScreenLoaded("In App Webview", containerInfo, 0))
        sKWebViewClient.setWebViewListener(this)
        skWebChromeClient.setWebChromeClientListener(this)
    }

    /**
     * onBackPressed() - checks if the webview can go back
     */
    override fun onBackPressed() {
        // Back first walks the WebView's history; the activity closes only when there is no
        // earlier page.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * onResponseReceived - Executes the javascript passed in to the activity and sets the
     * correct view depending on whether or not the response was successful
     */
    override fun onResponseReceived(successful: Boolean) {
        progressBar?.visibility = View.GONE

        // The script runs after every response, including failures, and an empty string is turned
        // into null so no call is made.
        script?.let {
            var script: String? = it
            if (script.isNullOrEmpty()) script = null

            script?.let {
                // Wraps the script in an immediately invoked function; for example, a() becomes
                // javascript:(function() { a()})().
                webView.loadUrl("javascript:(function() { $script})()")
            }
        }

        if (successful) {
            webView.visibility = View.VISIBLE
        } else {
            // Without a tapToTry view in the layout, a failure only hides the progress bar.
            tapToTry?.let {
                val view = it
                view.visibility = View.VISIBLE

                it.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Retrying reloads the original url and swaps the retry view for the
                        // progress bar; the next response decides the views again.
                        webView.loadUrl(url)
                        progressBar?.visibility = View.VISIBLE
                        tapToTry?.visibility = View.GONE
                    }
                })
            }
        }
    }

    /**
     * handleUrl() - Opens mail, phone and SMS links in another activity
     */
    override fun handleUrl(uri: Uri): Boolean {
        // Only mailto, tel, smsto and sms are taken over; any other scheme returns false so the
        // WebView loads it itself.
        val intent = when (uri.scheme) {
            // Email Intents
            "mailto" -> Intent(Intent.ACTION_SENDTO, uri)

            // Phone and SMS Intents
            "tel",
            "smsto",
            "sms" -> Intent(Intent.ACTION_VIEW, uri)

            else -> return false
        }
        if (Util.isIntentSafe(intent, this)) {
            startActivity(intent)
        } else {
            Timber.e("No activity available to handle this intent")
        }
        // Returns true even when no app can handle the intent, so the WebView never tries to load
        // these schemes.
        return true
    }

    /**
     * onCreateWindow - Supplies a new WebView for the requested window
     */
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // Returns true only when resultMsg carries a WebViewTransport, in which case the message
        // is sent back to its target; otherwise it returns false.
        return (resultMsg?.obj as? WebView.WebViewTransport)?.run {
            webView = WebView(this@WebViewActivity)
            resultMsg?.sendToTarget()
            true
        } ?: false
    }

    /**
     * onDestroy()
     */
    override fun onDestroy() {
        super.onDestroy()
        // Each client clears its listener only while it is still this activity, so the clients
        // stop calling into a destroyed activity.
        sKWebViewClient.removeWebViewListener(this)
        skWebChromeClient.removeWebChromeClientListener(this)
    }

    /**
     * Intent extra keys.
     */
    companion object {
        /**
         * Callers must build the launching intent with these keys, because onCreate reads each
         * extra by them.
         */
        const val EXTRA_URL = "Web Url"
        const val EXTRA_SCRIPT = "Script"
        const val EXTRA_CONTAINER_INFO = "Container info"

        const val EXTRA_JS_ENABLED = "js enabled"
        const val EXTRA_MULTI_WINDOW_SUPPORT = "multi window support"
        const val EXTRA_DOM_STORAGE_ENABLED = "dom storage enabled"
    }
}
