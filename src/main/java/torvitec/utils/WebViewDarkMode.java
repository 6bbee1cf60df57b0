/*
 * Turns on WebView content darkening when the app's resources are in night mode. It prefers the
 * algorithmic-darkening setting and falls back to the older force-dark setting; in day mode, or
 * when neither feature is supported, the settings are left unchanged.
 */
package torvitec.utils;

import android.webkit.WebView;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import kotlin.jvm.internal.Intrinsics;

public abstract class WebViewDarkMode {
    public static final void applyForceDark(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "<this>");
        // Only when the night UI mode is active.
        if ((webView.getResources().getConfiguration().uiMode & 48) == 32) {
            if (WebViewFeature.isFeatureSupported((String) "ALGORITHMIC_DARKENING")) {
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.getSettings(), true);
            } else if (WebViewFeature.isFeatureSupported((String) "FORCE_DARK")) {
                // 2 is the force-dark "on" value.
                WebSettingsCompat.setForceDark(webView.getSettings(), 2);
            }
        }
    }
}
