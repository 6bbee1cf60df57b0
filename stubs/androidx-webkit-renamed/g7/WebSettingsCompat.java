// Stand-in for androidx.webkit.WebSettingsCompat (AndroidX WebKit, not served as a jar), under its
// renamed package g7: hands the dark-mode settings to the platform WebSettings.
package g7;

import android.webkit.WebSettings;

public final class WebSettingsCompat {
    private WebSettingsCompat() {
    }

    public static void setAlgorithmicDarkeningAllowed(WebSettings settings, boolean allow) {
        settings.setAlgorithmicDarkeningAllowed(allow);
    }

    @SuppressWarnings("deprecation")
    public static void setForceDark(WebSettings settings, int forceDarkMode) {
        settings.setForceDark(forceDarkMode);
    }
}
