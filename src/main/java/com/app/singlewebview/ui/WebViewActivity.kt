/*
 * Builds the browser screen in code. It reads the URL and title extras, makes a Compose top bar
 * and a CustomWebView, and stacks them in a vertical LinearLayout. No listener is set on the web
 * view, so CustomWebView lets tapped links load in place.
 */
package com.app.singlewebview.ui

import android.os.Bundle
import android.widget.LinearLayout
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView

/**
 * The in-app browser: a top bar with the page title and a back arrow (WebViewComposables) over a
 * CustomWebView that loads the page; links tapped in it open in the same view. Opened with the
 * extras "extra_url" and "extra_title" (WebViewLauncher, the section screens).
 */
class WebViewActivity : BaseWebViewActivity() {

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string rather than null.
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()

        val topBar = ComposeView(this).apply {
            setContent {
                // The back arrow finishes the activity. The cast gives
                // WebViewComposables.backArrowLambda the composable type that IconButton's content
                // needs.
                TopAppBar(
                    title = { Text(title) },
                    navigationIcon = {
                        @Suppress("UNCHECKED_CAST")
                        IconButton(
                            onClick = { finish() },
                            content = WebViewComposables.backArrowLambda as @Composable () -> Unit
                        )
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = Color.Black,
                        titleContentColor = Color.White
                    )
                )
            }
        }
        val webView = CustomWebView(this).apply {
            // These settings are applied before loadUrl, so the first page already runs with
            // JavaScript and DOM storage.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            loadUrl(url)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // The bar is 64 dp converted to pixels, for example 168 px at density 2.625; toInt
            // truncates any fraction.
            addView(topBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (64 * resources.displayMetrics.density).toInt()))
            // A height of zero with weight 1 gives the web view all the height left under the bar.
            addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
    }

    companion object {
        /**
         * Callers put the URL and the title under these keys.
         */
        const val EXTRA_URL = "extra_url"
        const val EXTRA_TITLE = "extra_title"
    }
}
