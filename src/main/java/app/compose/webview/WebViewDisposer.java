/*
 * Destroys the given CustomWebView when its DisposableEffect leaves the composition, ending its
 * page and releasing it.
 */
package app.compose.webview;

import androidx.compose.runtime.DisposableEffectResult;

import com.app.singlewebview.ui.CustomWebView;

public final class WebViewDisposer implements DisposableEffectResult {
    final CustomWebView $webView;

    public WebViewDisposer(CustomWebView customWebView) {
        this.$webView = customWebView;
    }

    @Override
    public void dispose() {
        this.$webView.destroy();
    }
}
