/*
 * Formats the platform as the word Android followed by the SDK level in parentheses.
 */
package app.platform;

import android.os.Build;

public abstract class PlatformInfo {
    public static final String getPlatformVersion() {
        return "Android (" + Build.VERSION.SDK_INT + ")";
    }
}
