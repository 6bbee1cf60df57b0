/*
 * Returns a fixed, fully qualified class name that serves as a lookup name for ViewModels.
 */
package webview.viewmodel;

public abstract class ViewModelNames {
    public static String customWebViewViewModelName() {
        return "com.app.singlewebview.ui.viewmodels.CustomWebViewViewModel";
    }
}
