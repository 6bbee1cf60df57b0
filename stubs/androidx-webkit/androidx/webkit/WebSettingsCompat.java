// Stand-in for androidx.webkit.WebSettingsCompat (AndroidX WebKit, not served as a jar) under its real name: hands
// the dark-mode settings on through the renamed stand-in g7.WebSettingsCompat.
package androidx.webkit;

import android.webkit.WebSettings;

public final class WebSettingsCompat {
    public static final int FORCE_DARK_OFF = 0;
    public static final int FORCE_DARK_AUTO = 1;
    public static final int FORCE_DARK_ON = 2;

    private WebSettingsCompat() {
    }

    public static void setAlgorithmicDarkeningAllowed(WebSettings settings, boolean allow) {
        g7.WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, allow);
    }

    public static void setForceDark(WebSettings settings, int forceDarkMode) {
        g7.WebSettingsCompat.setForceDark(settings, forceDarkMode);
    }
}
