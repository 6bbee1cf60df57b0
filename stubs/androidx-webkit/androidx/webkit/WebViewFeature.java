// Stand-in for androidx.webkit.WebViewFeature (AndroidX WebKit, not served as a jar) under its real name: the
// feature names, answered by the renamed stand-in g7.WebViewFeature.
package androidx.webkit;

public final class WebViewFeature {
    public static final String ALGORITHMIC_DARKENING = "ALGORITHMIC_DARKENING";
    public static final String FORCE_DARK = "FORCE_DARK";

    private WebViewFeature() {
    }

    public static boolean isFeatureSupported(String feature) {
        return g7.WebViewFeature.isFeatureSupported(feature);
    }
}
