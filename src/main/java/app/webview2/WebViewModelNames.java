/*
 * Returns one fixed, fully qualified class name as a string.
 */
package app.webview2;

public abstract class WebViewModelNames {
    public static String getClassName() {
        return "com.sylavel.designsystem.core.commonui.webview.NAWebViewModel";
    }
}
