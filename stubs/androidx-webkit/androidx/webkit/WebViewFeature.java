// Stand-in for androidx.webkit.WebViewFeature (AndroidX WebKit, not served as a jar) under its real name: the
// dark-mode features are there when the platform WebSettings has them.
package androidx.webkit;

import android.os.Build;

public final class WebViewFeature {
    public static final String ALGORITHMIC_DARKENING = "ALGORITHMIC_DARKENING";
    public static final String FORCE_DARK = "FORCE_DARK";

    private WebViewFeature() {
    }

    public static boolean isFeatureSupported(String feature) {
        switch (feature) {
            case ALGORITHMIC_DARKENING:
                return Build.VERSION.SDK_INT >= 33;
            case FORCE_DARK:
                return Build.VERSION.SDK_INT >= 29;
            default:
                return false;
        }
    }
}
