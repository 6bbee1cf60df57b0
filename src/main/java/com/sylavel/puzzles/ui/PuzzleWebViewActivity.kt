package com.sylavel.puzzles.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sylavel.thedailytelegraph.R

/**
 * A puzzle's web page (MainActivityV2.launchPuzzleWebview opens it): the page under a bar with a back button and the
 * puzzle's title, on the puzzle's colour (EXTRA_BACKGROUND_COLOR_HEX, eight hex digits, alpha first). The page is
 * loaded from EXTRA_URL with the reader's session token (EXTRA_JWT_TOKEN) as a bearer token; the page opens its
 * links through the "PuzzleApp" script interface.
 */
class PuzzleWebViewActivity : AppCompatActivity() {

    private var webView: WebView? = null
    private lateinit var progress: View

    /** Script the page asked to run once the link it opened has loaded (see openLink). */
    private var pendingScript: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_puzzle_webview)
        backgroundColor(intent.getStringExtra("EXTRA_BACKGROUND_COLOR_HEX"))?.let {
            findViewById<View>(R.id.puzzle_root).setBackgroundColor(it)
        }
        findViewById<TextView>(R.id.puzzle_title).text = intent.getStringExtra("EXTRA_TITLE")
        progress = findViewById(R.id.puzzle_progress)
        val back = PuzzleBackAction(this)
        findViewById<View>(R.id.puzzle_back).setOnClickListener { back() }

        val view = WebView(this)
        PuzzleWebViewSetupAction(this)(view)
        PuzzleWebViewAttachAction(this)(view)
        PuzzleLoaderAction(this)()
    }

    /** Settings the puzzle page needs; [disabledMenuItems] are the text selection menu's items it hides (WebSettings.MENU_ITEM_*). */
    internal fun configureWebView(webView: WebView, disabledMenuItems: Int) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.disabledActionModeMenuItems = disabledMenuItems
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                progress.visibility = View.GONE
                pendingScript?.let { view.evaluateJavascript(it, null) }
                pendingScript = null
            }
        }
        webView.addJavascriptInterface(PuzzleScriptInterface(PuzzleLinkHandler(this)), "PuzzleApp")
    }

    /** The web view takes the page's place under the bar. */
    internal fun bindWebView(webView: WebView) {
        this.webView = webView
        findViewById<FrameLayout>(R.id.puzzle_web_container).addView(
            webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /** Loads the puzzle; [showProgress] shows the spinner until the page has loaded. */
    internal fun loadPuzzle(showProgress: Boolean) {
        val url = intent.getStringExtra("EXTRA_URL") ?: return
        progress.visibility = if (showProgress) View.VISIBLE else View.GONE
        val token = intent.getStringExtra("EXTRA_JWT_TOKEN")
        webView?.loadUrl(url, if (token.isNullOrEmpty()) emptyMap() else mapOf("Authorization" to "Bearer $token"))
    }

    /** Back goes to the page's previous page; from the first one it closes the screen. */
    internal fun navigateBack() {
        val view = webView
        if (view != null && view.canGoBack()) {
            view.goBack()
        } else {
            finish()
        }
    }

    /** The page opens [url] here; once loaded, [token] goes to it in the page's own script text (prefix + token + postfix). */
    internal fun openLink(url: String, contentPrefix: String, contentPostfix: String, token: String) {
        pendingScript = contentPrefix + token + contentPostfix
        webView?.loadUrl(url)
    }

    private fun backgroundColor(hex: String?): Int? =
        if (hex.isNullOrEmpty()) null else Color.parseColor("#$hex")

    /** What the page's scripts call; they run off the main thread, so each call is posted to it. */
    private inner class PuzzleScriptInterface(private val linkHandler: (String, String, String, String) -> Unit) {
        @JavascriptInterface
        fun openLink(url: String, contentPrefix: String, contentPostfix: String, token: String) {
            runOnUiThread { linkHandler(url, contentPrefix, contentPostfix, token) }
        }
    }
}
