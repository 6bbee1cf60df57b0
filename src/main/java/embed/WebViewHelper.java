/*
 * Helpers for social-embed web views. The client hands every navigation to UrlOpener instead of
 * loading it in place. Dark mode is switched on to follow the system night setting. Two builders
 * delegate the page and container for Twitter embeds.
 */
package embed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import kotlin.jvm.internal.Intrinsics;

public abstract class WebViewHelper {

    public static WebViewClient createWebViewClient(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request != null ? request.getUrl() : null;
                if (url != null) {
                    // openUrl chooses between a matching social app and the default handler.
                    UrlOpener.Companion.openUrl(context, url);
                }
                // Returning true, even when there is no request, keeps the web view itself from
                // navigating.
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                if (view != null) {
                    // Runs after every page load and resets the view's layer type to 0.
                    view.setLayerType(0, null);
                }
            }
        };
    }

    public static final void enableDarkMode(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "<this>");
        // night mode is active
        if ((webView.getResources().getConfiguration().uiMode & 48) == 32) {
            // Algorithmic darkening is preferred and force dark is the fallback; when neither
            // feature is supported, or outside night mode, the settings stay as they were.
            if (WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.getSettings(), true);
            } else if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(webView.getSettings(), 2);
            }
        }
    }

    /** The page of one Twitter embed: its markup in the Twitter page, in the given theme. */
    public static String prepareHtml(String content, boolean isDarkMode) {
        return EmbedTemplates.INSTANCE.buildTwitterHtml(content, isDarkMode);
    }

    /** The container of one Twitter embed's web view, loading the given page. */
    public static FrameLayout createWebLayout(Context context, String html, boolean isDarkMode) {
        return EmbedFactory.INSTANCE.createTwitterView(context, html);
    }
}
