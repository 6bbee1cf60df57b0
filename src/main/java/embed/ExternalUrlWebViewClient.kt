package embed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Returning true keeps this web view from loading the url itself.
 */
class ExternalUrlWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, req: WebResourceRequest?): Boolean {

        // Hand the url to an external app instead of loading it in this web view.
        val browserIntent = Intent(Intent.ACTION_VIEW).apply {
            data = req?.url
            setPackage(view?.context?.let { BrowserUtils.defaultBrowserPackage(it) })
            // Needed because the view's context may not be an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            view?.context?.startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            /* no app can open this url */
        }
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        /* no-op */
    }
}
