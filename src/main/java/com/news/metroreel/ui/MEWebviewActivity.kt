/*
 * Opens a web page under a toolbar built in code. The toolbar is added to the content's
 * ConstraintLayout and the WebView is re-anchored beneath it. JavaScript and a wide viewport are
 * turned on before the inherited url is loaded. The analytics slug from the intent is sent to the
 * Nielsen manager on every resume, and the up button acts as back.
 */
package com.news.metroreel.ui

import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.news.analytics.NielsenManager
import com.news.metroreel.R
import com.news.metroreel.util.setStaticOrientation
import com.news.screens.ui.web.WebViewActivity
import android.os.Bundle

class MEWebviewActivity : WebViewActivity() {

    private var analyticsSlug: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // lock the orientation when the portrait_only flag is set
        setStaticOrientation(resources.getBoolean(R.bool.portrait_only))
        // The orientation is fixed before super.onCreate runs, so it is in place before the base
        // builds the screen.
        super.onCreate(savedInstanceState)

        val toolbar = Toolbar(this).apply {
            // The toolbar gets the app's toolbar id so the WebView below can be constrained to it.
            id = com.news.metroreel.R.id.toolbar
        }
        val content = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // The root of the content view must be a ConstraintLayout, or this cast throws.
        with(content.getChildAt(0) as ConstraintLayout) {
            addView(toolbar, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            })
        }
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.title = intent.getStringExtra(EXTRA_TITLE)
            it.setDisplayHomeAsUpEnabled(true)
        }

        // position WebView below toolbar
        with(findViewById<WebView>(R.id.webview)) {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                // The WebView's top-to-parent constraint is cleared. Otherwise the toolbar would
                // overlap it.
                topToTop = ConstraintLayout.LayoutParams.UNSET
                topToBottom = toolbar.id
            }

            settings.apply {
                useWideViewPort = true
                javaScriptEnabled = true
                // forceDark exists only from Android Q. Turning it off stops the system from
                // darkening the page.
                if (versionChecker.isQOrNewer()) {
                    forceDark = WebSettings.FORCE_DARK_OFF
                }
            }
            // A scale of 1 percent, together with the wide viewport, makes the page start fully
            // zoomed out to fit the screen width.
            setInitialScale(1)
            // No page is loaded if the base class has no url.
            this@MEWebviewActivity.url?.let { webView.loadUrl(it) }
        }

        // When the slug extra is absent, the value stays null and onResume sends nothing.
        analyticsSlug = intent.getStringExtra(EXTRA_ANALYTICS_SLUG)
    }

    override fun onResume() {
        super.onResume()
        analyticsSlug?.let {
            // This runs on every resume, not only the first, so returning to the page reloads the
            // metadata.
            NielsenManager.getInstance(this).loadMetadataJson(it)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        /**
         * Callers must use these keys as the intent extras for the title and the analytics slug.
         */
        const val EXTRA_TITLE = "title"
        const val EXTRA_ANALYTICS_SLUG = "slug"
    }
}
