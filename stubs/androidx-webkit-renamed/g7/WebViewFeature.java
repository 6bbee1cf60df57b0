// Stand-in for androidx.webkit.WebViewFeature (AndroidX WebKit, not served as a jar), under its
// renamed package g7: the dark-mode features are there when the platform WebSettings has them.
package g7;

import android.os.Build;

public final class WebViewFeature {
    private WebViewFeature() {
    }

    public static boolean isFeatureSupported(String feature) {
        switch (feature) {
            case "ALGORITHMIC_DARKENING":
                return Build.VERSION.SDK_INT >= 33;
            case "FORCE_DARK":
                return Build.VERSION.SDK_INT >= 29;
            default:
                return false;
        }
    }
}
