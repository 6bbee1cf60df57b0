/*
 * Shows a web view container from the view model, looked up by id, body and the current dark-theme
 * flag, in a padded full-width Box. createWebView builds a configured CustomWebView and attaches a
 * listener from createListener that sends navigated links to other apps. It waits for layout
 * before loading the HTML content and returns the view wrapped in a FrameLayout.
 */
package app.compose.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.singlewebview.ui.CustomWebView
import com.app.singlewebview.ui.viewmodels.CustomWebViewViewModel
import java.io.IOException

@Composable
fun TwitterWebView(
    id: String,
    body: String,
    webViewModel: CustomWebViewViewModel = hiltViewModel(),
) {
    // isSystemInDarkTheme is read during composition, so a theme change recomposes this call with
    // the new flag.
    val webViewContainer = webViewModel.getWebViewContainer(
        LocalContext.current,
        id,
        body,
        isSystemInDarkTheme()
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .padding(16.dp)
    ) {
        // The factory runs when this AndroidView node is created, not on each recomposition; a
        // container must be present, since !! throws on null.
        AndroidView(
            factory = {
                // Detach the container from a previous parent before reusing it
                if (webViewContainer?.parent != null) {
                    (webViewContainer?.parent as ViewGroup).removeView(webViewContainer)
                }
                webViewContainer!!
            }
        )
    }
}

/**
 * Only shouldOverrideUrlLoading acts; the page start, finish and error callbacks are empty.
 */
private fun createListener(context: Context): CustomWebView.WebViewListener = object : CustomWebView.WebViewListener {
    override fun onPageStarted(
        view: WebView,
        url: String?,
        favicon: Bitmap?,
    ) {
    }

    override fun onPageFinished(
        view: WebView,
        url: String?,
    ) {
    }

    override fun onReceivedError(
        errorCode: Int,
        description: String?,
        failingUrl: String?,
    ) {
    }
    // A null url is ignored; otherwise the link goes first to the single package set below, and on
    // failure an intent with no package lets the system pick a handler.
    override fun shouldOverrideUrlLoading(
        url: String?,
        view: WebView?,
    ) {
        if (url != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

            // Try the app with this package first
            intent.setPackage("com.zhiliaoapp.musically")
            try {
                context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                // That app is missing; open the link with any app that can handle it
                val webintent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
                // resolveActivity returns null when no installed app can take the intent; the link
                // is then dropped without a message instead of raising a second
                // ActivityNotFoundException.
                if (webintent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(webintent)
                }
            } catch (ex: IOException) {
                // Unlike the branch above, this one starts the intent without a resolveActivity
                // check.
                val webintent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
                context.startActivity(webintent)
            }
        }
    }
}

fun createWebView(
    context: Context,
    content: String,
    shouldLoadImagesAutomatically: Boolean,
): FrameLayout {
    val customWebView = CustomWebView(context)

    customWebView.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // Passing true also clears cached files on disk, not only in memory.
    customWebView.clearCache(true)
    customWebView.isScrollContainer = true // Allow scrolling for larger content
    customWebView.webChromeClient = WebChromeClient()
    customWebView.setListener(createListener(context))

    customWebView.settings.apply {
        // With useWideViewPort, the page is laid out at its viewport width, and overview mode
        // zooms out so that width fits the view.
        loadWithOverviewMode = true
        // The content gets an https base url, so http sub-resources it references are never
        // loaded.
        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        loadsImagesAutomatically = shouldLoadImagesAutomatically
        defaultTextEncodingName = "UTF-8"
        layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        useWideViewPort = true
    }
    customWebView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
    customWebView.isHorizontalScrollBarEnabled = false
    customWebView.isVerticalScrollBarEnabled = false
    customWebView.settings.apply {
        // A minimum of 1 stops WebView from raising small text sizes, which leaves sizing to the
        // page and to TEXT_AUTOSIZING.
        minimumFontSize = 1
        minimumLogicalFontSize = 1
    }

    // Load the html content with the Twitter base url once the view has been laid out
    if (customWebView.isLaidOut && !customWebView.isLayoutRequested) {
        customWebView.loadDataWithBaseUrl(content, "https://twitter.com", null, "utf-8")
    } else {
        // Otherwise loading waits for the first layout change; the listener removes itself before
        // loading, so later size changes never reload the content.
        customWebView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                view.removeOnLayoutChangeListener(this)
                customWebView.loadDataWithBaseUrl(content, "https://twitter.com", null, "utf-8")
            }
        })
    }
    // The CustomWebView is the only child, and callers get this wrapper back, not the web view.
    return FrameLayout(context).apply {
        foregroundGravity = android.view.Gravity.CENTER_VERTICAL
        addView(customWebView)
    }
}
