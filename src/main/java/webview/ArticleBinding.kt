package webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.sylavel.torvitec.R

/**
 * Builds the recipe reviews web view (RecipeReviewsWebViewModel's web-view manager): the recipe's
 * reviews page (R.string.recipe_reviews_url, with the recipe's id and slug) in a WebView, under a
 * progress bar in progressBarColor shown until the page has loaded. The page asks for a login through
 * the "ReviewsBridge" JavaScript interface, which runs onLoginRequired.
 */
class ArticleBinding {
    @SuppressLint("SetJavaScriptEnabled")
    fun createWebView(
        context: Context,
        recipeId: String,
        recipeSlug: String,
        progressBarColor: Int?,
        onLoginRequired: () -> Unit
    ): FrameLayout {
        val container = FrameLayout(context)
        val progressBar = ProgressBar(context).apply {
            isIndeterminate = true
            progressBarColor?.let { indeterminateTintList = ColorStateList.valueOf(it) }
        }
        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            addJavascriptInterface(LoginBridge(onLoginRequired), "ReviewsBridge")
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                }
            }
        }
        container.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        container.addView(progressBar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
        webView.loadUrl(context.getString(R.string.recipe_reviews_url, recipeId, recipeSlug))
        return container
    }

    private class LoginBridge(private val onLoginRequired: () -> Unit) {
        @JavascriptInterface
        fun requireLogin() {
            onLoginRequired()
        }
    }
}
