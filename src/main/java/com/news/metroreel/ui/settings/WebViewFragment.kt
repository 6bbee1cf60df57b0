/*
 * Shows one web page inside the settings screens, with the page address and the action bar title
 * passed in through the arguments bundle that newInstance writes. onCreate injects the version
 * checker and reads the arguments, and onViewCreated configures the WebView and starts loading it.
 * The nested client reports back through onResponseReceived and by hiding the progress bar. A
 * failed main page swaps in a tap-to-retry view that reloads the same address. The client also
 * catches two Nielsen opt-in and opt-out addresses and hands them to NielsenManager instead of
 * letting the WebView navigate.
 */
package com.news.metroreel.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.news.analytics.NielsenManager
import com.news.metroreel.MEApp
import com.news.metroreel.R
import com.news.screens.ui.web.SKWebViewClient
import com.news.screens.util.versions.VersionChecker

import java.util.Locale

import javax.inject.Inject

class WebViewFragment : Fragment() {

    @Inject
    lateinit var versionChecker: VersionChecker
    private var url: String? = null
    private var title: String? = null
    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    private var tapToTry: View? = null

    /**
     * The app component's injection fills versionChecker here. This has to happen before
     * onViewCreated reads it, since reading an unset lateinit field throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (context!!.applicationContext as MEApp).component.inject(this)
        url = arguments?.getString("url")
        title = arguments?.getString("title")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.webview_main)
        if (webView != null) {
            val settings = webView!!.settings
            if (settings != null) {
                settings.javaScriptEnabled = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = false
                // forceDark exists only from Android 10 (API 29), so the call is guarded by the
                // version check; it turns dark rendering off for the page.
                if (versionChecker.isQOrNewer) {
                    settings.forceDark = WebSettings.FORCE_DARK_OFF
                }
            }
            webView!!.webViewClient = MESKWebViewClient(this)
            // The scale is a percentage, so 250 starts the page at 2.5 times its size.
            webView!!.setInitialScale(WEBVIEW_SCALE_FACTOR)
        }
        // url comes from the arguments that newInstance sets; without it the WebView is set up but
        // never loads anything.
        if (url != null && webView != null) {
            webView!!.loadUrl(url!!)
        }
        if (activity is AppCompatActivity && title != null) {
            val actionBar = (activity as AppCompatActivity?)?.supportActionBar
            actionBar?.title = title
            actionBar?.setDisplayHomeAsUpEnabled(true)
        }
        progressBar = view.findViewById(R.id.pb_webpage)
        tapToTry = view.findViewById(R.id.tapToTry)
    }

    override fun onResume() {
        super.onResume()
        title?.let {
            // The title becomes a path segment: for example "Privacy Policy " is trimmed and
            // lowercased to "settings/privacy-policy", with each single space turned into one
            // hyphen.
            NielsenManager.getInstance(context).loadMetadataJson("settings/" + it.trim().lowercase(Locale.getDefault()).replace(" ", "-"))
        }
    }

    /**
     * Hides the progress bar in both cases. On failure it shows the retry view and attaches a
     * click listener that reloads url, shows the progress bar again and hides the retry view, so
     * the next outcome comes back through the client.
     */
    fun onResponseReceived(successful: Boolean) {
        progressBar?.visibility = View.GONE

        if (successful && webView != null) {
            // Show webview
            webView?.visibility = View.VISIBLE
            tapToTry?.visibility = View.GONE
        } else {
            // Show tapToTry screen
            tapToTry?.visibility = View.VISIBLE
            tapToTry?.setOnClickListener {
                url?.let {
                    webView?.loadUrl(it)
                }
                progressBar?.visibility = View.VISIBLE
                tapToTry?.visibility = View.GONE
            }
        }
    }

    /**
     * Holds the fragment so it can report load errors and reach its progress bar. Both
     * shouldOverrideUrlLoading overloads route to one check and do not call the base class
     * version.
     */
    private class MESKWebViewClient(private val fragment: WebViewFragment) : SKWebViewClient() {
        companion object {
            private const val NIELSEN_URL_OPT_IN = "nielsenappsdk://2"
            private const val NIELSEN_URL_OPT_OUT = "nielsenappsdk://1"
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
            // Only a failed main page switches to the tap-to-retry view; errors for images, scripts
            // and other subresources leave the page as it is.
            if (request?.isForMainFrame != false) fragment.onResponseReceived(false)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (fragment.progressBar != null) {
                fragment.progressBar!!.visibility = View.GONE
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return getShouldOverrideUrlLoading(url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
            val url = request.url
            return getShouldOverrideUrlLoading(url?.toString())
        }

        /**
         * Returning true tells the WebView the address was handled and should not be loaded. For
         * the two Nielsen addresses, the full string is passed to userOptOut. Every other address
         * returns false, so the WebView loads it normally.
         */
        private fun getShouldOverrideUrlLoading(url: String?): Boolean {
            if (url == NIELSEN_URL_OPT_IN || url == NIELSEN_URL_OPT_OUT) {
                NielsenManager.getInstance(fragment.context).userOptOut(url)
                return true
            }
            return false
        }


    }

    companion object {
        const val WEBVIEW_SCALE_FACTOR = 250

        fun newInstance(url: String?, title: String?): WebViewFragment {
            val fragment = WebViewFragment()
            // Either value may be null: a null url leaves the WebView blank, and a null title
            // leaves the action bar untouched.
            fragment.arguments = Bundle().apply { putString("url", url); putString("title", title) }
            return fragment
        }
    }
}
